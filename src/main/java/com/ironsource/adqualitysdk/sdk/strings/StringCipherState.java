/*
 * Static scratch fields shared by string-decoding loops, which touch them only while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class StringCipherState {
    public static int multiplier;
    public static int index;
    public static int key;
    public static int decodeArg;
    public static int decodeIndex;
    public static final Object lock = new Object();
}
