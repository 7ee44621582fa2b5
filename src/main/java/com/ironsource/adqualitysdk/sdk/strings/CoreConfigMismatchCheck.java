/*
 * Runs as a config listener that CoreInitTask registers. It asks ConfigProvider whether a decoded
 * key matches the value the init started with, and starts the init again through
 * FeatureFlags.retryInit when it does not. decryptInts turns each pair of ints into four chars
 * through sixteen key rounds, using keys cloned from keySchedule.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

final class CoreConfigMismatchCheck implements Executable {
    private static int flowSeed = 1;

    private static int flowState;
    /**
     * Each call reads entries 0 to 15 for the rounds, then 16 and 17 at the end, so the schedule
     * needs at least 18 keys.
     */
    private static int[] keySchedule = {};

    private String value;

    private CoreInitTask parent;

    CoreConfigMismatchCheck(CoreInitTask coreInitTask, String str) {
        this.parent = coreInitTask;
        this.value = str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.Executable
    public final void execute() {
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the length
        // passed is 5 - (-1) = 6.
        if (!ConfigProvider.getInstance().matches(decryptInts(new int[]{}, 5 - TextUtils.lastIndexOf("", '0', 0)).intern(), this.value)) {
            int i = flowSeed + 57;
            flowState = i % 128;
            int i2 = i % 2;
            FeatureFlags.retryInit(this.parent.outer);
        }
        int i3 = flowSeed + 71;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string literal stored as packed 32-bit blocks.
    private static String decryptInts(int[] encoded, int length) {
        String str;
        // DecodeState's fields are statics shared by all callers, so the whole loop runs under its
        // lock.
        synchronized (DecodeState.LOCK) {
            char[] block = new char[4];
            char[] result = new char[encoded.length << 1];
            // Only the clone is handed to reverseArray, so the static schedule itself is never
            // changed.
            int[] keys = (int[]) keySchedule.clone();
            DecodeState.cursorChar = 0;
            // Each pass consumes two ints and writes four chars, and the result holds twice as
            // many chars as there are ints. An odd-length input overruns on the read of the second
            // int.
            while (DecodeState.cursorChar < encoded.length) {
                // Each int is split into its high and low 16 bits. For example, 0x00410042 gives
                // the chars 0x41 and 0x42.
                block[0] = (char) (encoded[DecodeState.cursorChar] >> 16);
                block[1] = (char) encoded[DecodeState.cursorChar];
                block[2] = (char) (encoded[DecodeState.cursorChar + 1] >> 16);
                block[3] = (char) encoded[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (block[0] << 16) + block[1];
                DecodeState.currentChar = (block[2] << 16) + block[3];
                // reverseArray is applied to the clone once before the rounds and once after each
                // block. Every block therefore applies it twice.
                DecodeState.reverseArray(keys);
                // Each round XORs the left half with a round key and mixes lookupTable of that
                // result into the right half. The three XORs that follow swap the halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    DecodeState.maskChar ^= keys[i2];
                    DecodeState.currentChar = DecodeState.lookupTable(DecodeState.maskChar) ^ DecodeState.currentChar;
                    DecodeState.currentChar ^= DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar ^ DecodeState.maskChar;
                    DecodeState.currentChar ^= DecodeState.maskChar;
                }
                // Three XORs swap the halves back after the final round. Keys 16 and 17 are then
                // XORed into the right and left halves.
                DecodeState.currentChar ^= DecodeState.maskChar;
                DecodeState.maskChar ^= DecodeState.currentChar;
                DecodeState.currentChar ^= DecodeState.maskChar;
                DecodeState.currentChar ^= keys[16];
                DecodeState.maskChar ^= keys[17];
                int i3 = DecodeState.maskChar;
                int i4 = DecodeState.currentChar;
                block[0] = (char) (DecodeState.maskChar >>> 16);
                block[1] = (char) DecodeState.maskChar;
                block[2] = (char) (DecodeState.currentChar >>> 16);
                block[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keys);
                result[DecodeState.cursorChar << 1] = block[0];
                result[(DecodeState.cursorChar << 1) + 1] = block[1];
                result[(DecodeState.cursorChar << 1) + 2] = block[2];
                result[(DecodeState.cursorChar << 1) + 3] = block[3];
                DecodeState.cursorChar += 2;
            }
            // Only the first length chars are kept. A length greater than twice the number of ints
            // throws.
            str = new String(result, 0, length);
        }
        return str;
    }
}
