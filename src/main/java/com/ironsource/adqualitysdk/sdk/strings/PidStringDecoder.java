/*
 * A relational expression node whose comparison depends on the sign of the result and on counter
 * parity. Its operator symbol is decoded by decryptString with a length taken from the process id.
 * Decoding uses the same four-char rolling-key scheme as NegatedExpression, but with seedValue as
 * the key, under CharShuffler.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class PidStringDecoder extends RelationalExpression {
    private static long seedValue = -3168950703015214265L;
    private static int callCount;
    private static int stateIndex = 1;

    public PidStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean acceptsComparison(int result) {
        int step = callCount + 115;
        stateIndex = step % 128;
        int branch = step % 2 == 0 ? 73 : 59;
        boolean matched = false;
        if (branch != 59) {
            try {
                ((PidStringDecoder) null).baseHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (result >= 0) {
                return matched;
            }
        } else if ((result < 0 ? 20 : 97) == 97) {
            return matched;
        }

        int next = callCount + 125;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            matched = true;
        }
        return matched;
    }

    @Override
    public final String operatorSymbol() {
        int step = callCount + 7;
        stateIndex = step % 128;
        int length;
        // An odd step uses pid >> 22 and an even step uses pid << 6; the decoded length is that
        // value plus one. Pid 12345 on the odd branch gives 0, so the length is 1.
        if (step % 2 != 0) {
            length = android.os.Process.myPid() >> 22;
        } else {
            length = android.os.Process.myPid() << 6;
        }

        return decryptString("", length + 1).intern();
    }

    // Decodes an embedded string by XOR-ing each char with a rolling key derived from seedValue.
    private static String decryptString(String encoded, int length) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }

        String decoded;
        synchronized (CharShuffler.lock) {
            // The array from shuffle must hold at least four chars, since the first four serve as
            // the key and are dropped from the result.
            char[] output = CharShuffler.shuffle(seedValue, input, length);
            CharShuffler.readCount = 4;

            while (CharShuffler.readCount < output.length) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                output[CharShuffler.readCount] = (char) (int) (output[CharShuffler.readCount] ^ output[CharShuffler.readCount % 4] ^ CharShuffler.pendingCount * seedValue);
                CharShuffler.readCount++;
            }

            decoded = new String(output, 4, output.length - 4);
        }
        return decoded;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
