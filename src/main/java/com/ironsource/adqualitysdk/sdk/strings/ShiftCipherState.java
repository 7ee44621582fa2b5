/*
 * Static, process-wide fields with one lock object for guarding them as a unit.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class ShiftCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int rotation;
    public static char current;
}
