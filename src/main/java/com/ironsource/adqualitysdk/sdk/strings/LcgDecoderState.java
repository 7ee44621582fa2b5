/*
 * Shared static scratch fields for a character decoder, guarded by lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class LcgDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char value;
}
