package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds static scratch fields and one lock under three names that all refer to the same object, so
 * synchronizing on any one excludes the others. prepare forwards its arguments unchanged to
 * CharShuffler.shuffle.
 */
public final class CharCipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Object lockObj = lock;
    public static int index;
    public static int currentIndex;
    public static int offset;
    public static int rotation;
    public static int shift;
    public static int shiftAmount;
    public static char charValue;
    public static char current;
    public static char currentChar;
    public static char next;
    public static char tempChar;

    public static char[] prepare(long mask, char[] chars, int bit) {
        return CharShuffler.shuffle(mask, chars, bit);
    }
}
