/*
 * Reorders a char array by a bit mask. Matching chars fill the first four slots, while the others
 * fill from index 4 onward.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class CharShuffler {
    public static int pendingCount;
    public static int readCount;
    public static int index;
    public static int offset;
    public static final Object lock = new Object();

    // Moves up to four chars whose mask bit equals the given bit to the front
    public static char[] shuffle(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            // Once the back section is full, the remaining chars go to the front. Example: mask
            // 0b0110, bit 1, "abcde" gives 'a' to slot 4, then b, c, d, e to slots 0–3, so the
            // result is "bcdea". Arrays of length four or less keep their order.
            if ((((mask >>> index) & 1L) == bit && front < 4) || back >= result.length) {
                result[front] = chars[index];
                front++;
            } else {
                result[back] = chars[index];
                back++;
            }
        }
        return result;
    }

    public static char[] prepare(long mask, char[] chars, int bit) {
        return shuffle(mask, chars, bit);
    }
}
