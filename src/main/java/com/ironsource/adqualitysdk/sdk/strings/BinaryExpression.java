/*
 * Base for expression nodes that hold two operand subexpressions and an operator symbol, which
 * each concrete subclass supplies. The operands are fixed at construction and exposed through
 * final getters. toString joins the left operand, a decoded separator, the operator symbol,
 * another decoded separator and the right operand. Equality and hashing are structural: two nodes
 * match only when they have the exact same runtime class and each operand pair is equal or both
 * null. A private decode helper builds the separators from the static character buffer under a
 * shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class BinaryExpression extends Expression {
    /**
     * Left operand. It may be null; equals and hashCode treat null as a distinct value rather than
     * failing.
     */
    private Expression left;
    private Expression right;
    private static char[] strbuf = {']'};
    private static int branchCounter = 0;
    private static int branchSeed = 1;

    /**
     * Text placed between the operands in toString. Each subclass defines its own.
     */
    public abstract String operatorSymbol();

    public BinaryExpression(Expression left, Expression right, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        branchSeed = (branchCounter + 63) % 128;
        Expression expression = this.left;
        branchCounter = (branchSeed + 59) % 128;
        return expression;
    }

    public final Expression getRight() {
        branchCounter = (branchSeed + 85) % 128;
        Expression expression = this.right;
        branchCounter = (branchSeed + 87) % 128;
        return expression;
    }

    @Override
    public String toString() {
        // Operands go through string concatenation, so a null operand prints as the text null
        // instead of throwing.
        String str = this.left + decode("", true, new int[]{}).intern() + operatorSymbol() + decode("", true, new int[]{}).intern() + this.right;
        branchSeed = (branchCounter + 23) % 128;
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        branchCounter = (branchSeed + 103) % 128;
        // Exact class comparison, not instanceof, keeps equals symmetric: two subclasses with
        // equal operands never match each other.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BinaryExpression that = (BinaryExpression) obj;
        // Null-safe operand comparison: a null left matches only another null left.
        if (!(this.left != null ? this.left.equals(that.left) : that.left == null)) {
            return false;
        }
        if (this.right != null) {
            boolean eq = this.right.equals(that.right);
            branchCounter = (branchSeed + 3) % 128;
            return eq;
        } else if (that.right != null) {
            branchCounter = (branchSeed + 71) % 128;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.left != null) {
            branchSeed = (branchCounter + 35) % 128;
            hashCode = this.left.hashCode();
        } else {
            branchSeed = (branchCounter + 17) % 128;
            hashCode = 0;
        }
        // This uses the usual 31-multiplier combination, and a null side adds 0. For example, a
        // left hash of 2 and a right hash of 5 give 2*31+5 = 67.
        int result = hashCode * 31;
        int result2 = 0;
        if (this.right != null) {
            branchCounter = (branchSeed + 123) % 128;
            result2 = this.right.hashCode();
        } else {
            branchCounter = (branchSeed + 21) % 128;
        }
        int total = result + result2;
        branchCounter = (branchSeed + 27) % 128;
        return total;
    }

    /**
     * Takes a slice of strbuf chosen by params (offset, length, shift, rotation) and transforms
     * it. If bits are given, each char becomes the doubled source char plus its bit minus the
     * previous output char. The slice is then rotated left by rotation places (length 4, rotation
     * 1 turns abcd into bcda), optionally reversed, and finally each char is lowered by shift.
     */
    private static String decode(String str, boolean reverse, int[] params) {
        try {
            byte[] bits = (byte[]) (str != null ? str.getBytes("ISO-8859-1") : str);
            String result;
            // DecodeState.index is a static loop counter that other classes' decode helpers also
            // use. Holding DecodeState.lock keeps concurrent decodes from overwriting each other's
            // position.
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = strbuf;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to a type variable lets a checked exception escape without a throws
     * clause. The RuntimeException return type only exists so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
