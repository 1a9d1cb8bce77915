// Stand-in for the Appnext ad SDK (com.appnext): no network, no ids checked.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
