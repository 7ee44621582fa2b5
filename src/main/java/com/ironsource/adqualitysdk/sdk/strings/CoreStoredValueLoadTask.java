/*
 * Starts the storage read for the start sequence. One value is fetched under a decoded key and
 * handed to CoreStoredValueCallback, which also reads this task's final fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.ViewConfiguration;

final class CoreStoredValueLoadTask extends Task {
    private static long xorKey = 2180111765945149752L;
    private static int flowState;

    private static int flowSeed = 1;

    /**
     * These fields are package-visible and final because CoreStoredValueCallback reads them after
     * the asynchronous fetch returns.
     */
    final FeatureFlags outer;

    final boolean firstFlag;

    final String text;

    final boolean secondFlag;

    CoreStoredValueLoadTask(FeatureFlags featureFlags, boolean z, String str, boolean z2) {
        this.outer = featureFlags;
        this.firstFlag = z;
        this.text = str;
        this.secondFlag = z2;
    }

    @Override
    public final void perform() {
        // The decode argument is 63521 minus the fading edge length shifted right by 16 bits. That
        // shift yields 0 for any length from 0 to 65535.
        FeatureFlags.getStorage(this.outer)
                .fetchValue(decryptString("", 63521 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new CoreStoredValueCallback(this));
        int i = flowSeed + 7;
        flowState = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string literal with a position-dependent XOR.
    private static String decryptString(String encoded, int i) {
        char[] strChars = encoded != null ? encoded.toCharArray() : null;
        // decodeArg and decodeIndex are statics shared through StringCipherState, so the loop runs
        // under its lock.
        synchronized (StringCipherState.lock) {
            StringCipherState.decodeArg = i;
            char[] decoded = new char[strChars.length];
            StringCipherState.decodeIndex = 0;
            while (StringCipherState.decodeIndex < strChars.length) {
                // Each char is XORed with (index * decodeArg) XOR xorKey, and the cast keeps the
                // low 16 bits. At index 0 only xorKey's low 16 bits act. XOR is its own inverse,
                // so running the routine again restores the input.
                decoded[StringCipherState.decodeIndex] = (char) (strChars[StringCipherState.decodeIndex] ^ ((StringCipherState.decodeIndex * StringCipherState.decodeArg) ^ xorKey));
                StringCipherState.decodeIndex++;
            }
            encoded = new String(decoded);
        }
        return encoded;
    }
}
