/*
 * Evaluates a member access: the target expression is resolved first, then either a bridge-call
 * handler is looked up by name or a declared field is read reflectively, with failures becoming a
 * null result. Equality and hashing combine the target expression and the field name, with
 * null-safe checks on both. toString rebuilds the text from the target, a decoded string and the
 * name.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

/**
 * Reads a named member of the value produced by the target expression.
 * <p>
 * If the target value is a {@link BridgeCall}, the handler registered under the
 * name is returned. Otherwise the declared field of that name is read by
 * reflection; any failure yields a null result.
 */
public final class FieldAccessExpression extends Expression {
    /**
     * Source characters for decodeString; params select an offset and a length within this table.
     */
    private static char[] stringTable = {'d'};
    private Expression target;
    private String fieldName;

    public FieldAccessExpression(Expression expression, String str, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.target = expression;
        this.fieldName = str;
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall out) {
        Object value = this.target.resolve(target, out).getValue();
        // A BridgeCall is checked before reflection, so its handlers take precedence over any Java
        // field of the same name; findHandler's result is returned as is, possibly null.
        if (value instanceof BridgeCall) {
            return new EvalResult(((BridgeCall) value).findHandler(this.fieldName));
        }
        try {
            // getDeclaredField sees only fields declared on the value's own class, not inherited
            // ones, so a superclass field yields null; a null value also throws here and yields
            // null.
            Field field = value.getClass().getDeclaredField(this.fieldName);
            // setAccessible allows private fields to be read; a static field of that name is also
            // read, with the instance argument ignored.
            field.setAccessible(true);
            return new EvalResult(field.get(value));
        } catch (Exception e) {
            return new EvalResult(null);
        }
    }

    @Override
    public final String toString() {
        return this.target.toString() + decodeString(null, true, new int[]{}).intern() + this.fieldName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FieldAccessExpression fieldAccessExpression = (FieldAccessExpression) obj;
        if (!(this.target != null)) {
            if (fieldAccessExpression.target != null) {
                return false;
            }
        } else if (!this.target.equals(fieldAccessExpression.target)) {
            return false;
        }
        return this.fieldName != null ? this.fieldName.equals(fieldAccessExpression.fieldName) : fieldAccessExpression.fieldName == null;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, consistent with equals because both use target
        // and fieldName.
        return (31 * (this.target != null ? this.target.hashCode() : 0)) + (this.fieldName != null ? this.fieldName.hashCode() : 0);
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeString(String str, boolean reverse, int[] params) {
        try {
            // When str is given, its ISO-8859-1 bytes act as one flag per character, choosing
            // whether each decoded char gets an extra 1.
            byte[] bits = (byte[]) (str != null ? str.getBytes("ISO-8859-1") : str);
            String result;
            synchronized (CharDecoderState.lock) {
                // params holds offset, length, shift and rotation in that order; offset and length
                // select the slice of stringTable copied into chars.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(stringTable, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    CharDecoderState.index = 0;
                    char previous = '\0';
                    while (CharDecoderState.index < length) {
                        if (bits[CharDecoderState.index] == 1) {
                            // Each decoded char is twice the source char, plus the flag bit, minus
                            // the previous decoded char; for example, source 5 with flag 1 and
                            // previous 3 gives 10 + 1 - 3 = 8.
                            decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[CharDecoderState.index];
                        CharDecoderState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int head = length - rotation;
                    System.arraycopy(copy, 0, chars, head, rotation);
                    System.arraycopy(copy, rotation, chars, 0, head);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < length) {
                        reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1];
                        CharDecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every char; params[2] is the same value as shift.
                if (shift > 0) {
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < length) {
                        chars[CharDecoderState.index] = (char) (chars[CharDecoderState.index] - params[2]);
                        CharDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates without
        // being declared or wrapped; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
