/*
 * The base class for expression-tree nodes that carry an optional source location. Subclasses
 * supply evaluate, and callers use resolve, which keeps evaluating while the produced value is
 * itself an Expression, so a chain of deferred expressions collapses into its final value.
 * joinParts builds a separated string from parts, wrapping String parts in delimiter strings.
 * getIndex and describe report the location. Every literal text comes from a private decoder that
 * keeps its loop counter in SyncFlags under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;

public abstract class Expression {

    private SourceLocation context;

    public Expression(SourceLocation context) {
        this.context = context;
    }

    // Evaluates this node and keeps evaluating while the result is itself an expression.
    public final EvalResult resolve(ActionTarget actionTarget, BridgeCall call) {
        EvalResult result = this.evaluate(actionTarget, call);
        if (result == null) {
            // A null from evaluate is passed on as null rather than being wrapped, so callers of
            // resolve must handle null.
            return null;
        }

        Object resultValue = result.getValue();
        if (resultValue instanceof Expression) {
            // Each nested expression is resolved with the same context and call, so the recursion
            // depth equals the length of the chain.
            return ((Expression) resultValue).resolve(actionTarget, call);
        }

        return result;
    }

    public abstract EvalResult evaluate(ActionTarget actionTarget, BridgeCall call);

    /**
     * The separator is added only before the second and later parts, so {a, b} produces a,
     * separator, b. String parts are wrapped in a delimiter on each side. Other objects are
     * appended through StringBuilder, so a null part appears as "null".
     */
    static String joinParts(Object[] objects) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;

        for (Object current : objects) {
            if (!isFirst) {
                // TextUtils.indexOf on an empty range finds nothing and returns -1, so the decoder
                // keeps 2 chars for the separator.
                stringBuilder.append(decrypt("", TextUtils.indexOf("", '0', 0, 0) + 3).intern());
            }

            if (current instanceof String) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The sign test gives 1 whenever uptime is positive, so a one-char delimiter is
                // kept.
                stringBuilder.append(decrypt("", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern());
                stringBuilder.append(current);
                long uptimeMillisAfter = SystemClock.uptimeMillis();
                stringBuilder.append(decrypt("", uptimeMillisAfter < 0L ? -1 : uptimeMillisAfter == 0L ? 0 : 1).intern());
            } else {
                stringBuilder.append(current);
            }
            isFirst = false;
        }

        return stringBuilder.toString();
    }

    public final int getIndex() {
        // The value is -1 when the node has no location.
        return context != null ? context.getLine() : -1;
    }

    public final String describe() {
        if (context == null) {
            // An empty string here lets callers append the result without checking for a missing
            // location.
            return "";
        }

        // getOffsetAfter on an empty string returns 0, so an 11-char prefix is kept and followed
        // by the location's string form.
        return decrypt("", TextUtils.getOffsetAfter("", 0) + 11).intern() + context;
    }

    /**
     * These are four 16-bit key words. keyOne and keyTwo go into the block[0] update, and keyThree
     * and keyFour go into the block[1] update.
     */
    private static char keyOne = (char) 0x5f78;
    private static char keyTwo = (char) 0x8b37;
    private static char keyThree = (char) 0x2cd1;
    private static char keyFour = (char) 0x3536;

    // Decodes an obfuscated string literal, two chars per block over 16 rounds.
    private static String decrypt(String input, int shift) {
        char[] data = input == null ? null : input.toCharArray();
        synchronized (SyncFlags.lock) {
            char[] result = new char[data.length];
            SyncFlags.count = 0;
            char[] block = new char[2];

            // The input is consumed two chars at a time, so its length must be even.
            while (SyncFlags.count < data.length) {
                block[0] = data[SyncFlags.count];
                block[1] = data[SyncFlags.count + 1];
                // delta starts at 0xe370 and drops by 0x9e37 each round. This is 16-bit char
                // arithmetic, so the value wraps around.
                char delta = (char) 0xe370;

                for (int i = 0; i < 16; i++) {
                    // block[1] is updated from block[0] first, then block[0] from the new
                    // block[1]. Swapping these two lines changes the output.
                    block[1] -= (char) (block[0] + delta ^ ((block[0] << 4) + keyThree ^ (block[0] >>> 5) + keyFour));
                    block[0] -= (char) (block[1] + delta ^ ((block[1] << 4) + keyOne ^ (block[1] >>> 5) + keyTwo));
                    delta -= (char) 0x9e37;
                }

                result[SyncFlags.count] = block[0];
                result[SyncFlags.count + 1] = block[1];
                SyncFlags.count += 2;
            }

            // shift is the number of decoded chars kept from the start, not an offset, so it must
            // not exceed the input length.
            return new String(result, 0, shift);
        }
    }
}
