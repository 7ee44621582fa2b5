/*
 * Holds mutable static char, int and byte fields alongside a final shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class DecodeCursor {

    public static char charCursor = (char) 0;
    public static int intCursor = 0;
    public static byte byteValue = (byte) 0;
    public static char charValue = (char) 0;
    public static int offset = 0;
    public static final Object lock = new Object();
}
