/*
 * Runs a while loop. It checks condition before each pass and runs handler as the body. A break
 * result ends the loop, a return result is handed straight back, and any other result starts the
 * next check. Normal completion yields an empty EvalResult. The static counters flowState and
 * flowSeed are shared by all instances and advanced modulo 128 in most methods. toString joins
 * decoded fragments with the condition and handler; decode maps bytes through a small character
 * table, reading them in reverse order.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;

public final class FilterLoopHandler extends Statement {
    /**
     * Evaluated in process without a null check, so it must be non-null there.
     */
    private Expression condition;
    /**
     * The loop body, called on each pass while the condition holds.
     */
    private Statement handler;

    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int shift = 209;
    /**
     * Both flags start true, and nothing in this class assigns them again, so decode always takes
     * the byte path.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Lookup table for decode; every computed index must fall within these eight entries.
     */
    private static char[] table = {'\u0148', '\u0139', '\u013a', '\u013d', '\u0136', '\u00f1', '\u00f9', '\u00fa'};

    public FilterLoopHandler(Expression condition2, Statement statement) {
        this.condition = condition2;
        this.handler = statement;
    }

    @Override
    public final EvalResult process(ActionTarget target, BridgeCall bridge) {
        // The condition is re-evaluated before each pass, so a false first check returns the empty
        // result without running the body.
        while (this.condition.evaluate(target, bridge).isTrue()) {
            EvalResult result = this.handler.process(target, bridge);
            // The 51/77 comparison means the loop exits only when the body reports a break.
            if ((!result.isBreak() ? 51 : 77) != 51) {
                break;
            }
            int next = flowSeed + 109;
            flowState = next % 128;
            if (next % 2 != 0) {
                boolean isReturn = result.isReturn();
                try {
                    int trap = 16 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!isReturn) {
                    continue;
                }
            } else if ((result.isReturn() ? 91 : 60) == 60) {
                continue;
            }
            return result;
        }
        // Built for normal completion, whether the loop ended by a false condition or by a break.
        EvalResult empty = new EvalResult(null);
        int next2 = flowState + 41;
        flowSeed = next2 % 128;
        if ((next2 % 2 == 0 ? 93 : 85) != 85) {
            try {
                int trap = 87 / 0;
                return empty;
            } catch (Throwable th) {
                throw th;
            }
        }
        return empty;
    }

    @Override
    public final String toString() {
        // Produces a decoded prefix, then the condition, then a decoded separator, then the
        // handler; null fields print as "null".
        String s = new StringBuilder()
                .append(decode(null, null, View.combineMeasuredStates(0, 0) + 127,
                "\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern()).append(this.condition)
                .append(decode(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "\u0086\u0088").intern()).append(this.handler)
                .toString();
        int next = flowState + 43;
        flowSeed = next % 128;
        int parity = next % 2;
        return s;
    }

    @Override
    public final boolean equals(Object o) {
        int next = flowState + 73;
        flowSeed = next % 128;
        int marker = next % 2 == 0 ? 37 : 80;
        boolean selfResult = false;
        int next2;
        if (marker != 80) {
            int different;
            try {
                ((FilterLoopHandler) null).superHashCode();
                different = this == o ? 0 : 1;
            } catch (Throwable th) {
                throw th;
            }
            if (different != 1) {
                next2 = flowState + 115;
                flowSeed = next2 % 128;
                return (next2 % 2 == 0 ? 23 : 57) != 23 ? true : selfResult;
            }
        } else if ((this == o ? 0 : 1) == 0) {
            next2 = flowState + 115;
            flowSeed = next2 % 128;
            return (next2 % 2 == 0 ? 23 : 57) != 23 ? true : selfResult;
        }
        // Requires the exact same runtime class, then compares condition and handler with
        // null-aware checks.
        if (o != null && getClass() == o.getClass()) {
            FilterLoopHandler that = (FilterLoopHandler) o;
            int next3;
            // When this condition is null, the objects differ only if the other condition is
            // non-null.
            if ((this.condition != null ? 0 : 1) != 0) {
                if ((that.condition != null ? 1 : 0) != 0) {
                    next3 = flowSeed + 75;
                    flowState = next3 % 128;
                    int parity = next3 % 2;
                    return false;
                }
            } else {
                int next4 = flowState + 59;
                flowSeed = next4 % 128;
                int parity = next4 % 2;
                if (!this.condition.equals(that.condition)) {
                    next3 = flowSeed + 75;
                    flowState = next3 % 128;
                    int parity2 = next3 % 2;
                    return false;
                }
            }
            // The 80/66 comparison means: a null handler matches only a null handler, and
            // otherwise handler.equals decides.
            if ((this.handler != null ? 80 : 66) != 80) {
                return (that.handler == null ? 0 : 1) != 1;
            }
            return this.handler.equals(that.handler);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = flowState + 89;
        flowSeed = next % 128;
        int parity = next % 2;
        int zero = 0;
        int hashCode;
        if (parity == 0) {
            Expression expression = this.condition;
            try {
                ((FilterLoopHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (expression != null) {
                hashCode = this.condition.hashCode();
            } else {
                hashCode = 0;
            }
        } else if ((this.condition != null ? 0 : 1) == 0) {
            hashCode = this.condition.hashCode();
        } else {
            hashCode = 0;
        }
        // Computes h(condition) * 31 + h(handler), with null counted as 0. For example, hashes 2
        // and 3 give 2 * 31 + 3 = 65.
        int result = hashCode * 31 + ((this.handler != null ? 1 : 0) == 1 ? this.handler.hashCode() : zero);
        int next2 = flowSeed + 105;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    // Decodes a string by indexing the character table in reverse order.
    private static String decode(int[] codes, String text, int offset, String data) {
        try {
            // ISO-8859-1 maps each character to one byte. Java bytes are signed, so characters at
            // 0x80 or above give negative values that offset must lift into the table range.
            byte[] bs = (byte[]) (data != null ? data.getBytes("ISO-8859-1") : data);
            char[] cs = (char[]) (text != null ? text.toCharArray() : text);
            String s;
            // TableDecoderState holds a shared length and index, so the lock keeps concurrent
            // decodes from mixing their progress.
            synchronized (TableDecoderState.lock) {
                char[] table = FilterLoopHandler.table;
                int shift = FilterLoopHandler.shift;
                if (fromBytes) {
                    char[] decoded = new char[TableDecoderState.length = bs.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Input is read back to front: for a two-byte input, decoded[0] comes from
                        // the last byte and decoded[1] from the first, each as table[byte +
                        // offset] - shift.
                        decoded[TableDecoderState.index] = (char) (table[bs[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(decoded);
                }
                // The char path subtracts offset where the byte path adds it.
                if (fromChars) {
                    char[] decoded = new char[TableDecoderState.length = cs.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        decoded[TableDecoderState.index] = (char) (table[cs[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(decoded);
                }
                // This path reads integer codes and needs a non-null codes array.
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
            // Any failure, such as an out-of-range table index, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so checked exceptions pass through
        // undeclared. The RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from Statement, not the field-based one.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
