/*
 * Runs one of two statements depending on a condition: the condition expression is evaluated on
 * the target, then the true branch or, when present, the false branch is processed with the same
 * target and bridge. With no false branch, a false condition yields a result holding
 * Boolean.FALSE. toString writes the condition and both branches separated by fragments from
 * decodeString, picking different fragments when a branch is a CompositeStringNode. equals and
 * hashCode combine all three fields, and the static counters are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalStringNode extends Statement {

    /**
     * Mixed into every decoded char; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = 6358713412985873097L;
    // counters whose parity selects between branches
    private static int stateCounter = 1;
    private static int tickCounter = 0;

    private Expression condition;
    private Statement whenTrue;
    /**
     * Optional else branch; null means a false condition produces a FALSE result without running
     * anything.
     */
    private Statement whenFalse;

    public ConditionalStringNode(Expression condition, Statement whenTrue, Statement whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final EvalResult process(ActionTarget actionTarget, BridgeCall bridgeCall) {
        // The condition is evaluated exactly once per call, before either branch runs.
        boolean conditionTrue = condition.evaluate(actionTarget, bridgeCall).isTrue();

        if (conditionTrue) {
            stateCounter = (tickCounter + 95) % 128;
            boolean evenFlag = (tickCounter + 95) % 2 == 0;

            return whenTrue.process(actionTarget, bridgeCall);
        }

        // No else branch: return a fresh result holding Boolean.FALSE rather than one holding
        // null.
        if (whenFalse == null) {
            return new EvalResult(Boolean.FALSE);
        }

        tickCounter = (stateCounter + 21) % 128;
        boolean odd = (stateCounter + 21) % 2 != 0;

        return whenFalse.process(actionTarget, bridgeCall);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        float complexToFloat = TypedValue.complexToFloat(0);
        // The second argument is the per-index multiplier used by decodeString.
        String str = decodeString("",
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 63689);
        sb.append(str.intern());

        sb.append(condition);

        str = decodeString("", TextUtils.indexOf("", '0', 0, 0) + 55442).intern();
        sb.append(str);

        // A block branch gets a different separator fragment from a single-statement branch.
        if (whenTrue instanceof CompositeStringNode) {
            int step = stateCounter + 25;
            tickCounter = step % 128;
            str = decodeString("", step % 2 != 0
                    ? AndroidCharacter.getMirror('\u0015') + 9495
                    : 22415 - AndroidCharacter.getMirror('0'));
        } else {
            str = decodeString("", TextUtils.lastIndexOf("", '0') + 55824);
        }
        sb.append(str.intern());

        sb.append(whenTrue);

        // The else part and its separators are written only when a false branch exists.
        Statement falsePart = this.whenFalse;
        if (falsePart != null) {
            if (falsePart instanceof CompositeStringNode) {
                stateCounter = (tickCounter + 117) % 128;
                boolean evenOddFlag = (tickCounter + 117) % 2 == 0;

                str = decodeString("", 22367 - ExpandableListView.getPackedPositionGroup(0L));
            } else {
                str = decodeString("", 55823 - (ViewConfiguration.getLongPressTimeout() >> 16));
            }
            sb.append(str.intern());

            str = decodeString("", 45361 + View.resolveSizeAndState(0, 0, 0));
            sb.append(str.intern());

            if (this.whenFalse instanceof CompositeStringNode) {
                int step = stateCounter + 69;
                tickCounter = step % 128;
                str = decodeString("", step % 2 != 0
                        ? 29229 % TextUtils.getTrimmedLength("")
                        : 22367 - TextUtils.getTrimmedLength(""));
            } else {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                str = decodeString("", Long.compare(globalActionKeyTimeout, 0L) + 55822);
            }
            sb.append(str.intern());

            sb.append(this.whenFalse);
        }

        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            tickCounter = (stateCounter + 107) % 128;
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) return false;

        ConditionalStringNode that = (ConditionalStringNode) obj;

        // Fields are compared in the order condition, whenTrue, whenFalse; a null field matches
        // only a null field, and the first mismatch returns false.
        if (condition != null) {
            tickCounter = (stateCounter + 105) % 128;
            if (!condition.equals(that.condition)) return false;
        } else if (that.condition != null) return false;

        if (whenTrue != null) {
            stateCounter = (tickCounter + 99) % 128;
            if (!whenTrue.equals(that.whenTrue)) return false;
        } else if (that.whenTrue != null) return false;

        if (whenFalse != null) {
            boolean result = whenFalse.equals(that.whenFalse);
            stateCounter = (tickCounter + 111) % 128;
            return result;
        }

        if (that.whenFalse == null) {
            int step = tickCounter + 37;
            stateCounter = step % 128;
            boolean bothMissing = step % 2 != 0;
            stateCounter = (tickCounter + 113) % 128;
            return bothMissing;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes as 31 * (31 * c + t) + f with null counted as zero; hashes 1, 2
        // and 3 give 31 * 33 + 3 = 1026.
        int result = condition != null ? condition.hashCode() : 0;
        int whenTrueHash;
        if (whenTrue != null) {
            tickCounter = (stateCounter + 107) % 128;
            whenTrueHash = whenTrue.hashCode();
        } else {
            whenTrueHash = 0;
        }
        result = 31 * result + whenTrueHash;
        int whenFalseHash = 0;
        if (whenFalse != null) {
            whenFalseHash = whenFalse.hashCode();
            tickCounter = (stateCounter + 3) % 128;
        }
        return 31 * result + whenFalseHash;
    }

    private static String decodeString(String encoded, int key) {
        char[] inputChars = encoded != null ? encoded.toCharArray() : null;
        String resultString;
        // Serializes use of the static DecodeState2 fields that hold the multiplier and the loop
        // index.
        synchronized (DecodeState2.lock) {
            DecodeState2.decodeArg = key;
            char[] buffer = new char[inputChars.length];
            for (DecodeState2.decodeIndex = 0; DecodeState2.decodeIndex < inputChars.length; DecodeState2.decodeIndex++) {
                // Char i is XORed with i times key and with xorKey; at index 0 the product is
                // zero, so only xorKey's low 16 bits change it. The output has the input's length.
                buffer[DecodeState2.decodeIndex] = (char) (inputChars[DecodeState2.decodeIndex]
                        ^ (DecodeState2.decodeIndex * DecodeState2.decodeArg)
                        ^ xorKey);
            }
            resultString = new String(buffer);
        }
        return resultString;
    }
}
