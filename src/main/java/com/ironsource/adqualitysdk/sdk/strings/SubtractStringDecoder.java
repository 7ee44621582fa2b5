/*
 * An arithmetic node that subtracts two numbers, promoting to double if either operand is a
 * Double, otherwise to long if either is a Long, and otherwise using int. Its operator symbol is
 * decoded by decryptString, a 16-round decoder over pairs of chars. decryptString keeps its pair
 * index in SyncFlags.count under SyncFlags.lock, and TeaStringDecoder shares both.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;

public final class SubtractStringDecoder extends BinaryArithmetic {
    private static char keyAlpha = 279;
    private static char keyBeta = 5535;
    private static char keyGamma = 55214;
    private static char keyDelta = 646;
    private static int callCount;
    private static int stateIndex = 1;

    public SubtractStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int step = callCount + 85;
        stateIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity == 0) {
            boolean leftIsDouble = left instanceof Double;
            try {
                ((SubtractStringDecoder) null).baseHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (leftIsDouble) {
                return left.doubleValue() - right.doubleValue();
            }
        } else if ((!(left instanceof Double) ? 1 : 0) == 0) {
            return left.doubleValue() - right.doubleValue();
        }

        if ((right instanceof Double ? 36 : 4) != 36) {
            if (!(left instanceof Long)) {
                int next = callCount + 57;
                stateIndex = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    boolean rightIsLong = right instanceof Long;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (!rightIsLong) {
                        return left.intValue() - right.intValue();
                    }
                } else if (!(right instanceof Long)) {
                    return left.intValue() - right.intValue();
                }
            }

            return left.longValue() - right.longValue();
        }
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String operatorSymbol() {
        int step = callCount + 43;
        stateIndex = step % 128;
        int length;
        if (step % 2 != 0) {
            // Color.alpha(0) is 0, so length is 1 on an odd step and 0 on an even one; a length of
            // 0 yields an empty string.
            length = Color.alpha(0) + 1;
        } else {
            length = Color.alpha(0) + 0;
        }

        String decoded = decryptString("", length).intern();
        int next = callCount + 7;
        stateIndex = next % 128;
        int parity = next % 2;
        return decoded;
    }

    // Decodes an embedded string with a 16-round TEA-style block cipher.
    private static String decryptString(String encoded, int length) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }

        String decoded;
        synchronized (SyncFlags.lock) {
            // Input is decoded two chars at a time, so an odd-length input makes input[count + 1]
            // throw.
            char[] output = new char[input.length];
            SyncFlags.count = 0;
            char[] block = new char[2];

            while (SyncFlags.count < input.length) {
                block[0] = input[SyncFlags.count];
                block[1] = input[SyncFlags.count + 1];
                // Each pair starts from sum 58224, and sum drops by 40503 after every one of the
                // 16 rounds.
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    // Because + binds tighter than ^, each update subtracts (sum + b) ^ ((b << 4)
                    // + k1) ^ ((b >>> 5) + k2). block[1] is updated first from block[0], and then
                    // block[0] from the new block[1]. The compound -= narrows each result back to
                    // char.
                    block[1] -= sum + block[0] ^ (block[0] << 4) + keyGamma ^ (block[0] >>> 5) + keyDelta;
                    block[0] -= sum + block[1] ^ (block[1] << 4) + keyAlpha ^ (block[1] >>> 5) + keyBeta;
                    sum -= 40503;
                }

                output[SyncFlags.count] = block[0];
                output[SyncFlags.count + 1] = block[1];
                SyncFlags.count += 2;
            }

            // Only the first length decoded chars are kept, and a length above input.length
            // throws.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
