/*
 * Process-wide static fields that share one lock object, so every thread sees the same values.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class StringDecodeState {
    public static final Object lock = new Object();
    public static int count;
    public static int position;
    public static char current;
    public static char previous;
    public static byte key;
}
