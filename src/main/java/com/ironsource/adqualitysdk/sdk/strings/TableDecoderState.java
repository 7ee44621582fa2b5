/*
 * A process-wide index and length, shared by every thread, with lock for guarding them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class TableDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
}
