/*
 * A single process-wide index, with lock for guarding its updates.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class ShiftDecodeState {
    public static final Object lock = new Object();
    public static int index;
}
