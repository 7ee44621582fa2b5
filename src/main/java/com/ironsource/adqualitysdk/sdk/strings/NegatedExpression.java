/*
 * A logical-not node. evaluate runs the operand and wraps the inverse of its truth value in a new
 * EvalResult. toString puts a string produced by decryptString in front of the operand's text.
 * decryptString works on CharShuffler's static counters while holding CharShuffler.lock, so
 * decodes that use those fields serialize on that lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public final class NegatedExpression extends Expression {
    private static long keyValue = 767313330286836677L;
    private static int stateIndex;
    private static int callCount = 1;
    private Expression operand;

    public NegatedExpression(Expression operand, SourceLocation location) {
        super(location);
        this.operand = operand;
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall call) {
        return new EvalResult(!this.operand.evaluate(target, call).isTrue());
    }

    @Override
    public final String toString() {
        // append(this.operand) adds the operand's own toString output after the decoded prefix.
        String text = new StringBuilder()
                .append(decryptString("", 1 - View.MeasureSpec.getSize(0)).intern()).append(this.operand)
                .toString();
        int step = callCount + 115;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 66 : 37) != 37) {
            try {
                int trap = 18 / 0;
                return text;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        return text;
    }

    // Decodes an embedded string by XOR-ing each char with a rolling key derived from keyValue.
    private static String decryptString(String encoded, int length) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }

        String decoded;
        synchronized (CharShuffler.lock) {
            // shuffle returns an array whose first four chars act as a rolling key. From index 4
            // on, each char is XORed with key char index % 4 and with (index - 4) * keyValue;
            // index 5, for example, uses key char 1 and 1 * keyValue. Only the chars after the
            // first four form the result, so it is output.length - 4 chars long.
            char[] output = CharShuffler.shuffle(keyValue, input, length);
            CharShuffler.readCount = 4;

            while (CharShuffler.readCount < output.length) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                output[CharShuffler.readCount] = (char) (int) (output[CharShuffler.readCount] ^ output[CharShuffler.readCount % 4] ^ CharShuffler.pendingCount * keyValue);
                CharShuffler.readCount++;
            }

            decoded = new String(output, 4, output.length - 4);
        }
        return decoded;
    }
}
