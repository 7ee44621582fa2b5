/*
 * Holds shared static counters and lock objects, plus two helpers: an in-place array reversal and
 * a round function that mixes the four bytes of an int through LookupTables.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class DecodeState {
    public static int currentChar;
    public static int cursorChar;
    public static int maskChar;
    public static final Object LOCK = new Object();
    public static final Object lock = new Object();
    public static int count = 0;
    public static int index;
    public static char current;
    public static int rotation;
    public static int decodeArg;
    public static int decodeIndex;

    public static void reverseArray(int[] values) {
        // Swaps mirrored pairs up to the midpoint; with an odd length the middle element stays
        // put, so [1,2,3] becomes [3,2,1].
        for (int index = 0; index < values.length / 2; ++index) {
            int swap = values[index];
            values[index] = values[values.length - index - 1];
            values[values.length - index - 1] = swap;
        }
    }

    // Feistel round function over the four lookup tables
    public static int feistel(int value) {
        LookupTables tables = LookupTables.instance;
        // Each byte of value indexes one table; the top byte needs no mask because >>> 24 already
        // leaves it in 0..255.
        return (tables.table[0][value >>> 24] + tables.table[1][value >>> 16 & 255] ^ tables.table[2][value >>> 8 & 255]) + tables.table[3][value & 255];
    }

    public static int lookupTable(int value) {
        return feistel(value);
    }
}
