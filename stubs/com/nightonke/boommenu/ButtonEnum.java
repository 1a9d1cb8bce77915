// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry here serves.
package com.nightonke.boommenu;

/**
 * Only Ham exists here; BoomMenu also has circle button kinds.
 */
public enum ButtonEnum { Ham }
