/*
 * Implements ConfigSource for an adapter built around the VASAds class. Each getter returns either
 * that class or strings made by decodeString and interned. getCredentials pairs two decoded
 * strings into a Request.KeyPair, and getDescriptor wraps one in a StringSource. decodeString
 * copies a slice of the static cipherTable and transforms it while holding the ArrayLocks lock,
 * whose static index is shared. The getters also update the static state and seed counters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.VASAds;

public final class ConfigStrings implements ConfigSource {
    private static int state;
    private static int seed = 1;
    private static char[] cipherTable = {};

    @Override
    public final String getClassName() {
        int next = seed + 71;
        state = next % 128;
        // Both branches decode the same arguments, so the result does not depend on the parity of
        // next.
        return ((next % 2 != 0 ? 63 : 54) != 63
                ? decodeString("",
                false, new int[]{})
                : decodeString("",
                false, new int[]{})).intern();
    }

    @Override
    public final Class getAdapterClass() {
        int next = seed + 47;
        state = next % 128;
        Class<VASAds> cls;
        if ((next % 2 != 0 ? 81 : 35) != 35) {
            cls = VASAds.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            cls = VASAds.class;
        }
        // Returns the VASAds class object itself, not an instance of it.
        return cls;
    }

    @Override
    public final Request.KeyPair getCredentials() {
        // Both parts of the key pair are decoded with reversal turned on and then interned.
        Request.KeyPair keyPair = new Request.KeyPair(decodeString("",
                true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern());
        int next = state + 63;
        seed = next % 128;
        int parity = next % 2;
        return keyPair;
    }

    @Override
    public final AdapterDescriptor getDescriptor() {
        StringSource stringSource = new StringSource(decodeString("", true, new int[]{}).intern());
        int next = seed + 121;
        state = next % 128;
        if ((next % 2 != 0 ? 91 : 14) != 14) {
            try {
                ((ConfigStrings) null).superHashCode();
                return stringSource;
            } catch (Throwable e) {
                throw e;
            }
        }
        return stringSource;
    }

    @Override
    public final String getAdapterName() {
        int next = state + 87;
        seed = next % 128;
        int parity = next % 2;
        String intern = decodeString("", true, new int[]{}).intern();
        int after = state + 59;
        seed = after % 128;
        int afterParity = after % 2;
        return intern;
    }

    // Copies a slice of the cipher table, then applies bit-mask, rotation, reversal and shift steps
    private static String decodeString(String s, boolean reverse, int[] params) {
        try {
            byte[] mask = s != null ? s.getBytes("") : null;
            String str;
            synchronized (ArrayLocks.lock) {
                // params must hold at least four ints: start, length, shift and rotation.
                // start+length past the end of cipherTable makes arraycopy throw.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    ArrayLocks.index = 0;
                    char previous = '\0';
                    // Each output is twice the input char, plus one where the mask byte is 1,
                    // minus the previous output. For example, chars 3 and 5 with mask 1 and 0 give
                    // 7, then 10 - 7 = 3. The mask needs at least length bytes.
                    while (ArrayLocks.index < length) {
                        if (mask[ArrayLocks.index] == 1) {
                            decoded[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) + 1 - previous);
                        } else {
                            decoded[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) - previous);
                        }
                        previous = decoded[ArrayLocks.index];
                        ArrayLocks.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation, which must not exceed length. For length 5 and
                // rotation 2, ABCDE becomes CDEAB.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        reversed[ArrayLocks.index] = chars[length - ArrayLocks.index - 1];
                        ArrayLocks.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every char, wrapping within the char range.
                if (shift > 0) {
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        chars[ArrayLocks.index] = (char) (chars[ArrayLocks.index] - params[2]);
                        ArrayLocks.index++;
                    }
                }
                str = new String(chars);
            }
            return str;
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
