/*
 * An expression-tree node that resolves its source expression, stores the resulting value in the
 * context under the target's name, and returns that same result, so an assignment can itself be
 * used as a value. Because it calls resolve rather than evaluate, a source whose value is another
 * expression is reduced fully before it is stored. Equality and hashing use only the target and
 * the source, not the source location given to the constructor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;

public final class AssignNode extends Expression {

    private ErrorKey target;
    private Expression source;

    public AssignNode(ErrorKey target, Expression source, SourceLocation line) {
        super(line);
        this.target = target;
        this.source = source;
    }

    @Override
    public final EvalResult evaluate(ActionTarget context, BridgeCall call) {
        EvalResult sourceResult = source.resolve(context, call);
        context.set(target.getName(), sourceResult.getValue());
        return sourceResult;
    }

    @Override
    public final String toString() {
        // The textual form is the target, then a separator string produced by the decoder below,
        // then the source.
        return target + decrypt("", Color.red(0) + 58477).intern() + source;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        AssignNode other = (AssignNode) that;
        // This is a null-safe comparison, so two nodes whose targets are both null count as equal
        // here.
        if (!(target != null ? target.equals(other.target) : other.target == null)) {
            return false;
        }

        return source != null ? source.equals(other.source) : other.source == null;
    }

    @Override
    public final int hashCode() {
        int result = target != null ? target.hashCode() : 0;
        // This combines the two fields with the usual multiplier of 31. A null field contributes
        // 0, which matches how equals treats nulls.
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    public final ErrorKey getTarget() {
        return target;
    }

    private static long key = -1279474852088126975L;

    // Decodes an obfuscated string literal by XOR with the index-dependent shift and the key.
    private static String decrypt(String input, int shift) {
        char[] data = input == null ? null : input.toCharArray();
        // The index and the argument live in static fields of StringCipherState, so this lock
        // stops concurrent calls from overwriting each other's progress.
        synchronized (StringCipherState.lock) {
            StringCipherState.decodeArg = shift;
            char[] result = new char[data.length];
            StringCipherState.decodeIndex = 0;
            while (StringCipherState.decodeIndex < data.length) {
                // Each output char is the input char XOR (index * shift) XOR the low 16 bits of
                // key, since * binds tighter than ^. At index 0 the shift term is zero, so only
                // the key changes that char.
                result[StringCipherState.decodeIndex] = (char) (data[StringCipherState.decodeIndex] ^ StringCipherState.decodeIndex * StringCipherState.decodeArg ^ key);
                ++StringCipherState.decodeIndex;
            }
            return new String(result);
        }
    }
}
