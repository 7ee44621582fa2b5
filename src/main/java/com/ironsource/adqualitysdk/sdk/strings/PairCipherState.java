/*
 * Shared static scratch fields for a decoder that works on character pairs by row and column,
 * guarded by lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class PairCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char firstChar;
    public static char secondChar;
}
