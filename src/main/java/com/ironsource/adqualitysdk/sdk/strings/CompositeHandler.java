/*
 * Runs a loop statement. It evaluates primary once if present, then checks condition before each
 * pass, runs fallback as the body, and evaluates secondary after every pass that neither breaks
 * nor returns. A break result ends the loop. A return result is handed back as is. Normal
 * completion yields an empty EvalResult. The static counters flowState and flowSeed are shared by
 * every instance, and nearly every method advances them; their parity picks between paired
 * branches. toString rebuilds a text form from strings that decode produces out of a keyed
 * character table.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompositeHandler extends Statement {
    /**
     * Evaluated once before the first condition check; may be null, in which case nothing runs.
     */
    private Expression primary;
    /**
     * Dereferenced in process without a null check, so a loop built with a null condition cannot
     * be processed.
     */
    private Expression condition;
    /**
     * Evaluated after each body pass that is neither a break nor a return; may be null.
     */
    private Expression secondary;
    /**
     * The loop body; process calls it without a null check, so it must be non-null whenever the
     * condition is true.
     */
    private Statement fallback;

    /**
     * Static step counters shared across all instances: each update adds a constant to one counter
     * and stores the result modulo 128 in the other, and the parity of the sum selects a branch.
     */
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Encoded characters read by decode at position index plus offset, so offset plus length must
     * stay within these nine entries.
     */
    private static char[] encodedChars = {'\u6c5b', '\u7e40', '\u486b', '\u5a2b', '\u245d', ';', '\u1232', '\u68ca', '\u7ad1'};
    /**
     * Multiplied by the character index inside decode; only its low 16 bits survive the cast to
     * char.
     */
    private static long xorKey = -8212219588060769774L;

    /**
     * Stores the four parts exactly as passed, with no null checks.
     */
    public CompositeHandler(Expression primary, Expression condition, Expression secondary, Statement fallback) {
        this.primary = primary;
        this.condition = condition;
        this.secondary = secondary;
        this.fallback = fallback;
    }

    @Override
    public final EvalResult process(ActionTarget target, BridgeCall bridge) {
        // With the initial flowSeed of 1, next is 102 and flowState becomes 102; 102 is even, so
        // the first call takes the else branch.
        int next = flowSeed + 101;
        flowState = next % 128;
        if (next % 2 != 0) {
            invokeIfPresent(this.primary, target, bridge);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            invokeIfPresent(this.primary, target, bridge);
        }
        // The 83/29 comparison is just a test of isTrue(). The condition is evaluated again before
        // every pass, so the body may run zero times.
        while ((this.condition.evaluate(target, bridge).isTrue() ? 83 : 29) == 83) {
            EvalResult loopResult = this.fallback.process(target, bridge);
            // A break leaves the loop before secondary is evaluated and falls through to the empty
            // result.
            if (loopResult.isBreak()) {
                break;
            }
            // The 46/49 comparison is just a test of isReturn(). A return result goes straight
            // back to the caller so that an enclosing statement can see it.
            if ((loopResult.isReturn() ? 46 : 49) == 46) {
                int next2 = flowState + 19;
                flowSeed = next2 % 128;
                int parity = next2 % 2;
                return loopResult;
            }
            // Runs only when the body result was neither a break nor a return.
            invokeIfPresent(this.secondary, target, bridge);
        }
        // A fresh empty result marks normal completion, whether the condition was false at the
        // start or became false later.
        return new EvalResult(null);
    }

    /**
     * Evaluates expr and returns its result when expr is non-null; otherwise returns a new
     * EvalResult(null). process ignores the returned value.
     */
    private static EvalResult invokeIfPresent(Expression expr, ActionTarget target, BridgeCall bridge) {
        int next = flowState + 11;
        flowSeed = next % 128;
        missing: {
            if ((next % 2 == 0 ? 99 : 37) != 37) {
                try {
                    int trap = 57 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                // A null expression jumps past the evaluation to the empty-result path.
                if (expr == null) {
                    break missing;
                }
            } else if (expr == null) {
                break missing;
            }
            int next2 = flowState + 111;
            flowSeed = next2 % 128;
            if ((next2 % 2 == 0 ? 63 : 3) != 63) {
                return expr.evaluate(target, bridge);
            }
            EvalResult result = expr.evaluate(target, bridge);
            try {
                ((CompositeHandler) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Built only for an absent expression.
        EvalResult empty = new EvalResult(null);
        int next3 = flowSeed + 99;
        flowState = next3 % 128;
        if ((next3 % 2 != 0 ? 62 : 61) != 62) {
            return empty;
        }
        try {
            int length = ((Object[]) null).length;
            return empty;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        // Appends in a fixed order: a decoded prefix, primary, a decoded separator, condition,
        // another separator, secondary, a final separator, then fallback.
        StringBuilder builder = new StringBuilder();
        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27709);
        long threadTime = SystemClock.currentThreadTimeMillis();
        float maxVolume = AudioTrack.getMaxVolume();
        // Each nested ternary gives the sign (-1, 0 or 1) of a platform value. For example, a
        // positive thread time makes the length 6 - 1 = 5.
        builder.append(decode(key, 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern());
        // A null primary is left out entirely, not printed as "null".
        if ((this.primary != null ? 0 : 1) != 1) {
            int next = flowSeed + 59;
            flowState = next % 128;
            int parity = next % 2;
            builder.append(this.primary);
            int next2 = flowSeed + 59;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
        }
        float minVolume = AudioTrack.getMinVolume();
        char key2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int length = 2 - ExpandableListView.getPackedPositionType(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        builder.append(decode(key2, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4).intern());
        // condition and fallback are appended without a null check, so StringBuilder prints "null"
        // for them.
        builder.append(this.condition);
        builder.append(decode((char) View.resolveSizeAndState(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 2,
                (KeyEvent.getMaxKeyCode() >> 16) + 5).intern());
        // The 17/55 comparison means secondary is appended only when it is non-null.
        if ((this.secondary != null ? 17 : 55) == 17) {
            int next = flowSeed + 65;
            flowState = next % 128;
            int parity = next % 2;
            builder.append(this.secondary);
        }
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char key3 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26852);
        int length2 = TextUtils.getCapsMode("", 0, 0) + 2;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        return builder.append(decode(key3, length2, 8 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))
                .intern()).append(this.fallback).toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuit: the 0/1 ternary is true only when o is this same object.
        if ((this == o ? 0 : 1) != 1) {
            return true;
        }
        // Requires the exact same runtime class, so subclasses never compare equal.
        if (o != null && getClass() == o.getClass()) {
            CompositeHandler that = (CompositeHandler) o;
            Expression expression = this.primary;
            // Null-aware comparison: a null field matches only a null field, and a non-null field
            // defers to its own equals.
            if (expression != null ? !expression.equals(that.primary) : (that.primary != null ? 1 : 0) != 0) {
                return false;
            }
            if ((this.condition != null ? 1 : 0) != 0) {
                int next = flowSeed + 69;
                flowState = next % 128;
                if (next % 2 != 0) {
                    boolean equal = this.condition.equals(that.condition);
                    try {
                        int trap = 49 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!equal) {
                        return false;
                    }
                } else if (!this.condition.equals(that.condition)) {
                    return false;
                }
            } else if ((that.condition != null ? 82 : 21) == 82) {
                return false;
            }
            Expression expression3 = this.secondary;
            if (expression3 != null ? !expression3.equals(that.secondary) : that.secondary != null) {
                return false;
            }
            // When this fallback is null, the result is true only if the other fallback is also
            // null.
            if ((this.fallback != null ? 0 : 1) != 0) {
                if ((that.fallback == null ? 64 : 44) != 64) {
                    return false;
                }
                int next = flowState + 99;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    try {
                        int trap = 48 / 0;
                        return true;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return true;
            }
            int next2 = flowSeed + 97;
            flowState = next2 % 128;
            if (next2 % 2 != 0) {
                boolean equal = this.fallback.equals(that.fallback);
                try {
                    int trap = 45 / 0;
                    return equal;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Last field decides the outcome, since the three earlier fields already matched.
            return this.fallback.equals(that.fallback);
        }
        // Reached for null or for an object of a different class.
        int next = flowSeed + 45;
        flowState = next % 128;
        int parity = next % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields as ((h(primary) * 31 + h(condition)) * 31 + h(secondary)) * 31
        // + h(fallback), with null counted as 0. For example, with only fallback set and hashing
        // to 5, the result is 5.
        int marker = this.primary != null ? 53 : 98;
        int zero = 0;
        int result = (marker != 98 ? this.primary.hashCode() : 0) * 31;
        Expression expression = this.condition;
        int one = 1;
        int result2 = (result + ((expression != null ? 1 : 0) != 1 ? 0 : this.condition.hashCode())) * 31;
        int hashCode;
        if (this.secondary != null) {
            int next = flowSeed + 119;
            flowState = next % 128;
            int parity = next % 2;
            hashCode = this.secondary.hashCode();
            int next2 = flowSeed + 73;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            int next = flowSeed + 85;
            flowState = next % 128;
            int parity = next % 2;
            hashCode = 0;
        }
        // Equal objects compare the same four fields in equals, so they also produce the same
        // value here.
        return (result2 + hashCode) * 31 + ((this.fallback == null ? 0 : one) != 0 ? this.fallback.hashCode() : zero);
    }

    // Decodes a string from the XOR-keyed character table.
    private static String decode(char key, int length, int offset) {
        String s;
        // The index lives in the shared static DecoderState, so the lock keeps concurrent decodes
        // from overwriting each other's position.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // decoded[i] is encodedChars[i + offset] XOR (i * xorKey) XOR key, cut to 16 bits.
                // At i = 0 the middle term is zero, so the first character is just
                // encodedChars[offset] XOR key.
                decoded[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * xorKey ^ key);
                DecoderState.index++;
            }
            s = new String(decoded);
        }
        return s;
    }

    /**
     * Returns the hashCode inherited from Statement, bypassing the field-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
