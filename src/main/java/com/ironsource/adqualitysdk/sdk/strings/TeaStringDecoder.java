/*
 * A relational expression node that accepts non-negative comparison results. Its operator symbol
 * comes from decryptString, the same 16-round pairwise decoder as SubtractStringDecoder but with
 * its own four key chars. Its methods set stateSeed and callSeed from each other. Decoding shares
 * SyncFlags.count and SyncFlags.lock with SubtractStringDecoder, so decodes in the two classes
 * serialize on that lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public final class TeaStringDecoder extends RelationalExpression {
    private static char keyAlpha = 8194;
    private static char keyBeta = 63237;
    private static char keyGamma = 60860;
    private static char keyDelta = 18367;
    private static int stateSeed;
    private static int callSeed = 1;

    public TeaStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean acceptsComparison(int result) {
        int step = stateSeed + 47;
        callSeed = step % 128;
        if ((step % 2 == 0 ? 22 : 88) != 88) {
            int matched;
            try {
                int trap = 96 / 0;
                matched = result >= 0 ? 1 : 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (matched != 1) {
                return false;
            }
        } else if ((result >= 0 ? 1 : 0) == 0) {
            return false;
        }
        int next = stateSeed + 69;
        callSeed = next % 128;
        int parity = next % 2;
        return true;
    }

    @Override
    public final String operatorSymbol() {
        int step = callSeed + 33;
        stateSeed = step % 128;
        int length;
        // combineMeasuredStates ORs its two arguments, so length is 1 on an odd step (2 >>> 1) and
        // 2 on an even one.
        if (step % 2 != 0) {
            length = 2 >>> View.combineMeasuredStates(1, 0);
        } else {
            length = 2 - View.combineMeasuredStates(0, 0);
        }

        String decoded = decryptString("", length).intern();
        int next = callSeed + 123;
        stateSeed = next % 128;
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
            // The output array matches the input length, and the first length decoded chars become
            // the result.
            char[] output = new char[input.length];
            SyncFlags.count = 0;
            char[] block = new char[2];

            while (SyncFlags.count < input.length) {
                block[0] = input[SyncFlags.count];
                block[1] = input[SyncFlags.count + 1];
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    // Since + binds tighter than ^, each step subtracts (sum + b) ^ ((b << 4) +
                    // k1) ^ ((b >>> 5) + k2), with the result narrowed to char. block[1] is
                    // updated before block[0] in each round.
                    block[1] -= sum + block[0] ^ (block[0] << 4) + keyGamma ^ (block[0] >>> 5) + keyDelta;
                    block[0] -= sum + block[1] ^ (block[1] << 4) + keyAlpha ^ (block[1] >>> 5) + keyBeta;
                    sum -= 40503;
                }

                output[SyncFlags.count] = block[0];
                output[SyncFlags.count + 1] = block[1];
                SyncFlags.count += 2;
            }

            // A length above the input length makes the String constructor throw.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }
}
