/*
 * Implements logical AND with short-circuit evaluation and a Boolean result. operatorSymbol
 * decodes its text with a pair-wise block transform keyed by four static chars.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.widget.ExpandableListView;

/**
 * Logical AND; the right operand is only evaluated when the left one is true.
 */
public final class LogicalAndExpression extends BinaryExpression {
    private static char keyA = '\uadcf';
    private static char keyB = '\u83c6';
    private static char keyC = '\u267a';
    private static char keyD = '\uff8a';

    public LogicalAndExpression(Expression expression, Expression expression2, SourceLocation sourceLocation) {
        super(expression, expression2, sourceLocation);
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall out) {
        // && skips resolving the right operand when the left is not true, so its side effects
        // happen only when needed; the result is always a boxed Boolean, never an operand value.
        boolean z = getLeft().resolve(target, out).isTrue() && getRight().resolve(target, out).isTrue();
        return new EvalResult(Boolean.valueOf(z));
    }

    @Override
    public final String operatorSymbol() {
        return decodeString("", 2 - ExpandableListView.getPackedPositionGroup(0L)).intern();
    }

    // Decodes an obfuscated string constant, two characters per block.
    private static String decodeString(String str, int length) {
        char[] input = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        // The block counter is a shared static, so the whole decode holds SyncFlags.lock.
        synchronized (SyncFlags.lock) {
            char[] output = new char[input.length];
            SyncFlags.count = 0;
            char[] block = new char[2];
            // Input is consumed two chars at a time, so it must have even length; the length
            // argument then trims the output.
            while (SyncFlags.count < input.length) {
                block[0] = input[SyncFlags.count];
                block[1] = input[SyncFlags.count + 1];
                int sum = 58224;
                // Runs sixteen TEA-style rounds on 16-bit halves: sum starts at 58224 and falls by
                // 40503 each round, and each half is reduced by a mix of the other half shifted
                // left 4 and right 5 with two of the keys.
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + keyC)) ^ ((block[0] >>> 5) + keyD)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + keyA)) ^ ((block[1] >>> 5) + keyB)));
                    sum -= 40503;
                }
                output[SyncFlags.count] = block[0];
                output[SyncFlags.count + 1] = block[1];
                SyncFlags.count += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }
}
