/*
 * Holds only static fields and a lock, with no methods. Every caller shares the same fields, so
 * two runs using them at once overwrite each other unless both hold lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class CipherPairState {
    public static final Object lock = new Object();
    public static int index;
    public static int pairIndex;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static int beforeRow;
    public static int beforeCol;
    public static int afterRow;
    public static int afterCol;
    public static char firstChar;
    public static char secondChar;
    public static char before;
    public static char after;
}
