// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no network, no ids checked.
package com.facebook.ads;

public interface Ad {
}
