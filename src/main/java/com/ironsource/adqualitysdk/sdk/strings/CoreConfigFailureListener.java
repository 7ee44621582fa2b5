/*
 * Turns failed config loads into init failures. A timeout is reported as CONFIG_LOAD_TIMEOUT and
 * any other failure as NO_NETWORK_CONNECTION, both through FeatureFlags.onInitFailed, with a
 * message rebuilt by decodeText. The static counters are rewritten around each report and feed
 * nothing into it. decodeText builds text from a slice of the static character table, applying
 * four optional steps in a fixed order.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class CoreConfigFailureListener implements ConfigProvider.Listener {

    /**
     * Both counters are only ever set to a sum modulo 128, and the sums are non-negative, so each
     * stays in 0..127.
     */
    private static int flowState;

    private static int flowSeed = 1;
    /**
     * decodeText copies a slice of this table. Offset plus length must fit inside it, or
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};

    private CoreInitTask parent;

    CoreConfigFailureListener(CoreInitTask coreInitTask) {
        this.parent = coreInitTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ConfigProvider.Listener
    public final void onTimeout() {
        int i = flowState + 1;
        flowSeed = i % 128;
        int i2 = i % 2;
        FeatureFlags.onInitFailed(this.parent.outer, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, decodeText(new int[0], "", false).intern());
        int i3 = flowState + 123;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ConfigProvider.Listener
    public final void onFailure() {
        int i2 = flowSeed + 113;
        flowState = i2 % 128;
        FeatureFlags.onInitFailed(this.parent.outer, ISAdQualityInitError.NO_NETWORK_CONNECTION, decodeText(new int[0], "", false).intern());
        int i3 = flowSeed + 9;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int quotient = 64 / 0;
    }

    // Decodes an obfuscated string literal from the shared character table.
    private static String decodeText(int[] spec, String str, boolean z) {
        // spec is read as four ints, in order: offset into the table, length, an amount subtracted
        // from each char, and a rotation count. A shorter array throws.
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            // ArrayLocks.index is a static counter shared by every user of ArrayLocks. Holding the
            // shared lock keeps two concurrent calls from advancing each other's loop.
            synchronized (ArrayLocks.lock) {
                int offset = spec[0];
                int length = spec[1];
                int subtract = spec[2];
                int rotation = spec[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each step of this pass depends on the char produced before it. Each char is
                // doubled, one is added where the byte at that position is 1, and the previous
                // result is subtracted. For example, chars {3, 5} with bytes {1, 0} give 3*2+1-0 =
                // 7, then 5*2-7 = 3. The bytes must be at least as long as length.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ArrayLocks.index = 0;
                    char c = 0;
                    while (ArrayLocks.index < length) {
                        if (bytes[ArrayLocks.index] == 1) {
                            decoded[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) + 1 - c);
                        } else {
                            decoded[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) - c);
                        }
                        c = decoded[ArrayLocks.index];
                        ArrayLocks.index++;
                    }
                    chars = decoded;
                }
                // This rotates left by rotation places. With length 5 and rotation 2, split is 3,
                // so "abcde" becomes "cdeab". A rotation greater than length makes split negative,
                // and the copy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The reversal comes after the rotation, so the two steps do not commute. "cdeab"
                // becomes "baedc".
                if (z) {
                    char[] reversed = new char[length];
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        reversed[ArrayLocks.index] = chars[(length - ArrayLocks.index) - 1];
                        ArrayLocks.index++;
                    }
                    chars = reversed;
                }
                // The subtraction is the last step and applies to every char. Char arithmetic
                // wraps modulo 65536, so a char smaller than the amount wraps around to a high
                // value.
                if (subtract > 0) {
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        chars[ArrayLocks.index] = (char) (chars[ArrayLocks.index] - spec[2]);
                        ArrayLocks.index++;
                    }
                }
                str = new String(chars);
            }
            return str;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to the type parameter is erased, so the original throwable is thrown as it is and
     * the checked-exception rule is bypassed. The declared RuntimeException return is never
     * reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
