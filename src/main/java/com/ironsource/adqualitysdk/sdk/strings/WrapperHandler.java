/*
 * Runs a single-expression statement. process evaluates primary and returns its result, or an
 * empty EvalResult when primary is null, so the expression's result reaches the caller. getPrimary
 * gives other classes in the package access to the expression. toString prints the expression
 * followed by a decoded suffix. equals and hashCode depend only on primary. Like the other
 * handlers, it advances static counters, modulo 128, whose parity selects between paired branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class WrapperHandler extends Statement {
    /**
     * The only state of an instance; it may be null.
     */
    private Expression primary;

    /**
     * Subtracted from the table entry in decode.
     */
    private static int shift = 143;
    /**
     * Both flags start true and are never reassigned in this class, so decode uses the byte path.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * One entry only: any lookup index other than 0 throws ArrayIndexOutOfBoundsException, which
     * decode rethrows.
     */
    private static char[] table = {'\u00ca'};

    public WrapperHandler(Expression primary2) {
        this.primary = primary2;
    }

    /**
     * Package-private accessor returning the stored expression reference.
     */
    final Expression getPrimary() {
        int next = flowSeed + 79;
        flowState = next % 128;
        int parity = next % 2;
        Expression e = this.primary;
        int next2 = flowSeed + 89;
        flowState = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return e;
            } catch (Throwable th) {
                throw th;
            }
        }
        return e;
    }

    @Override
    public EvalResult process(ActionTarget target, BridgeCall bridge) {
        int next = flowState + 15;
        flowSeed = next % 128;
        int parity = next % 2;
        int one = 1;
        missing: {
            // Both parity branches test primary for null and jump to the empty result when it is
            // absent.
            if (parity == 0) {
                Expression expression = this.primary;
                int absent;
                try {
                    int trap = 74 / 0;
                    absent = expression != null ? 0 : 1;
                } catch (Throwable th) {
                    throw th;
                }
                if (absent == 1) {
                    break missing;
                }
            } else if ((this.primary != null ? 1 : 0) == 0) {
                break missing;
            }
            // Unlike CompositeHandler, which drops the result, this class hands the evaluation
            // result back to its caller.
            EvalResult evalResult = this.primary.evaluate(target, bridge);
            int next2 = flowState + 87;
            flowSeed = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : one) != 0) {
                return evalResult;
            }
            try {
                ((WrapperHandler) null).superHashCode();
                return evalResult;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Returned only when there is no expression to evaluate.
        return new EvalResult(null);
    }

    @Override
    public String toString() {
        int next = flowState + 83;
        flowSeed = next % 128;
        missing: {
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                if (this.primary == null) {
                    break missing;
                }
            } else {
                Expression expression = this.primary;
                try {
                    int trap = 53 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (expression == null) {
                    break missing;
                }
            }
            // With an expression present, the output is the expression's text followed by the
            // decoded one-character suffix.
            return new StringBuilder().append(this.primary)
                    .append(decode(null, null, TextUtils.lastIndexOf("", '0') + 128, "\u0081").intern()).toString();
        }
        // With no expression, only the decoded suffix is returned.
        String intern = decode(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "\u0081").intern();
        int next2 = flowSeed + 47;
        flowState = next2 % 128;
        if ((next2 % 2 != 0 ? 33 : 30) != 30) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            int next = flowSeed + 89;
            flowState = next % 128;
            int parity = next % 2;
            return true;
        }
        // The 8/21 comparison rejects null; getClass equality then rejects subclasses and other
        // types.
        if ((o != null ? 8 : 21) != 8 || getClass() != o.getClass()) {
            return false;
        }
        WrapperHandler that = (WrapperHandler) o;
        // The 93/76 comparison routes a null primary to this branch, where it matches only another
        // null primary.
        if ((this.primary != null ? 93 : 76) != 93) {
            if (that.primary == null) {
                int next = flowSeed + 71;
                flowState = next % 128;
                int parity = next % 2;
                int next2 = flowState + 107;
                flowSeed = next2 % 128;
                if ((next2 % 2 == 0 ? 59 : 44) != 44) {
                    try {
                        int length = ((Object[]) null).length;
                        return true;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return true;
            }
            return false;
        }
        int next = flowState + 57;
        flowSeed = next % 128;
        int parity = next % 2;
        // Non-null primary: equality is delegated to the expression.
        return this.primary.equals(that.primary);
    }

    @Override
    public int hashCode() {
        // The 98/78 comparison gives 0 for a null primary; otherwise the result is the
        // expression's own hash.
        if ((this.primary != null ? 98 : 78) != 98) {
            return 0;
        }
        int next = flowSeed + 51;
        flowState = next % 128;
        int hashCode;
        if ((next % 2 != 0 ? 18 : 16) != 16) {
            hashCode = this.primary.hashCode();
            try {
                int trap = 84 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            hashCode = this.primary.hashCode();
        }
        int next2 = flowState + 89;
        flowSeed = next2 % 128;
        int parity = next2 % 2;
        return hashCode;
    }

    // Decodes a string by indexing the character table in reverse order.
    private static String decode(int[] codes, String text, int offset, String data) {
        try {
            // Characters become single ISO-8859-1 bytes. Because the table has one entry, byte
            // plus offset must equal 0 for every byte.
            byte[] bs = (byte[]) (data != null ? data.getBytes("ISO-8859-1") : data);
            char[] cs = (char[]) (text != null ? text.toCharArray() : text);
            String s;
            // Uses the same shared TableDecoderState lock as the other handlers, since they all
            // write its static length and index.
            synchronized (TableDecoderState.lock) {
                char[] table = WrapperHandler.table;
                int shift = WrapperHandler.shift;
                if (fromBytes) {
                    char[] decoded = new char[TableDecoderState.length = bs.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Reads the bytes in reverse, so decoded[0] comes from the last byte of
                        // data.
                        decoded[TableDecoderState.index] = (char) (table[bs[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(decoded);
                }
                if (fromChars) {
                    char[] decoded = new char[TableDecoderState.length = cs.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        decoded[TableDecoderState.index] = (char) (table[cs[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[TableDecoderState.length = codes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    decoded[TableDecoderState.index] = (char) (table[codes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                    TableDecoderState.index++;
                }
                s = new String(decoded);
            }
            return s;
        } catch (Throwable thrown) {
            // Failures, including the checked encoding exception declared by getBytes, are
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the Throwable is thrown as is without a throws
        // clause for checked types.
        throw (T) thrown;
    }

    /**
     * Returns Statement's hashCode, not the primary-based one.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
