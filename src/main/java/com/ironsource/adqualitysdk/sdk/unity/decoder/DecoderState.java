package com.ironsource.adqualitysdk.sdk.unity.decoder;

/**
 * Shared working state of the string decoder.
 */
public class DecoderState {

    /**
     * Every field here is shared by all decodeString calls and rewritten on each one, so read or
     * write them only while holding LOCK.
     */
    public static final Object LOCK = new Object();
    public static int readIndex;
    public static char previousChar;
    public static char currentChar;
    public static int loopIndex;
    public static byte key;
}
