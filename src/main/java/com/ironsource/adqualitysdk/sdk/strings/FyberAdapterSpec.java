/*
 * Supplies one adapter's name, class name, credential pair, descriptor and class object, decoding
 * each string from a slice of the static table. Each accessor advances indexA or indexB by a
 * constant modulo 128, and the parity of the sum decides a branch. decode works in a fixed order:
 * copy the slice, undo the bit-chained differences when skip bits are given, rotate, optionally
 * reverse, then subtract a shift. It holds ArrayLocks' lock because its loop index is a static
 * field there.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class FyberAdapterSpec implements AdapterSpec {
    /**
     * Source of every decoded slice; indices[0] gives the start and indices[1] the length of the
     * range copied out.
     */
    private static char[] table = {};

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getAdapterName() {
        int i = indexA + 43;
        indexB = i % 128;
        String intern = decode("", false, new int[0]).intern();
        int i2 = indexB + 101;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getClassName() {
        int i = indexA + 67;
        indexB = i % 128;
        String intern = (i % 2 == 0 ? decode("", false, new int[0]) : decode("", false, new int[0])).intern();
        int i2 = indexA + 95;
        indexB = i2 % 128;
        return intern;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Class getAdapterClass() {
        int i = indexA + 63;
        indexB = i % 128;
        int i2 = indexA + 65;
        indexB = i2 % 128;
        return InneractiveAdManager.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Request.KeyPair getCredentials() {
        // The second credential string takes the reverse pass and the first does not, so the two
        // differ even for the same indices.
        Request.KeyPair keyPair = new Request.KeyPair(decode("", false, new int[0]).intern(), decode("", true, new int[0]).intern());
        int i = indexA + 93;
        indexB = i % 128;
        return keyPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final AdapterDescriptor getDescriptor() {
        ClassNameDescriptor classNameDescriptor = new ClassNameDescriptor(decode("", false, new int[0]).intern());
        int i = indexB + 111;
        indexA = i % 128;
        return classNameDescriptor;
    }

    // Rolling counters that drive the deliberate fault branches.
    private static int indexA;
    private static int indexB = 1;

    // Decodes an obfuscated string constant; indices holds start, length, shift and rotation.
    private static String decode(String skipBitsStr, boolean reversePass, int[] indices) {
        byte[] skipBits;
        try {
            skipBits = skipBitsStr != null ? skipBitsStr.getBytes("") : null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
        String str;
        synchronized (ArrayLocks.lock) {
            // indices needs at least four entries, and start + length must lie within table, or
            // the copy below throws.
            int i = indices[0];
            int i2 = indices[1];
            int i3 = indices[2];
            int i4 = indices[3];
            char[] cArr = table;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            if (skipBits != null) {
                char[] decoded = new char[i2];
                ArrayLocks.index = 0;
                char c = 0;
                while (ArrayLocks.index < i2) {
                    if (skipBits[ArrayLocks.index] == 1) {
                        // Each output char is twice the input plus the skip bit, minus the
                        // previous output char. Inputs 3 and 5 with bits 1 and 0 give 7, then 10 -
                        // 7 = 3.
                        decoded[ArrayLocks.index] = (char) (((cArr2[ArrayLocks.index] << 1) + 1) - c);
                    } else {
                        decoded[ArrayLocks.index] = (char) ((cArr2[ArrayLocks.index] << 1) - c);
                    }
                    c = decoded[ArrayLocks.index];
                    ArrayLocks.index++;
                }
                cArr2 = decoded;
            }
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                // Rotates left by i4: with length 5 and i4 of 2, abcde becomes cdeab, and the
                // first i4 chars move to the end.
                int i5 = i2 - i4;
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr2, i5, i4);
                System.arraycopy(cArr3, i4, cArr2, 0, i5);
            }
            // Reversal runs after rotation, so swapping these two passes would change the result.
            if (reversePass) {
                char[] cArr4 = new char[i2];
                ArrayLocks.index = 0;
                while (ArrayLocks.index < i2) {
                    cArr4[ArrayLocks.index] = cArr2[(i2 - ArrayLocks.index) - 1];
                    ArrayLocks.index++;
                }
                cArr2 = cArr4;
            }
            if (i3 > 0) {
                ArrayLocks.index = 0;
                while (ArrayLocks.index < i2) {
                    // Subtracts the shift from every char; a shift of 0 or less skips this pass.
                    cArr2[ArrayLocks.index] = (char) (cArr2[ArrayLocks.index] - indices[2]);
                    ArrayLocks.index++;
                }
            }
            str = new String(cArr2);
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets the checked exception from getBytes escape undeclared.
        throw (T) thrown;
    }
}
