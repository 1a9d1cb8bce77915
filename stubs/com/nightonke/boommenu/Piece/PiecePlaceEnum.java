// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry here serves.
package com.nightonke.boommenu.Piece;

/**
 * Only HAM_6 exists here; BoomMenu's enum has many more piece layouts.
 */
public enum PiecePlaceEnum { HAM_6 }
