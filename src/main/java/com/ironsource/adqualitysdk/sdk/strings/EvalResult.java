/*
 * Carries one script node's evaluated value together with the control flags the interpreter checks
 * after each statement; a new result starts with every flag false.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The value a node of a script evaluates to, with the flags by which statements end the block,
 * loop or function that runs them: return (set by a return statement, cleared when a call hands
 * the value back), continue (done: the block stops, the loop goes on) and break.
 */
public final class EvalResult {
    private Object value;
    private boolean returned;
    private boolean done;
    private boolean broken;

    public EvalResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Throws ClassCastException when the value is not a Number; a null value gives null.
     */
    public final Number asNumber() {
        return (Number) value;
    }

    // A boolean counts as itself; any other value is true unless it is null.
    public final boolean isTrue() {
        // So Integer 0 and an empty String count as true; only Boolean false and null count as
        // false.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public final void setFlag(boolean returned) {
        this.returned = returned;
    }

    public final boolean isReturn() {
        return returned;
    }

    public final void markDone() {
        done = true;
    }

    public final boolean isDone() {
        return done;
    }

    // No statement node of this code breaks a loop, so nothing here sets this flag yet.
    public final boolean isBreak() {
        return broken;
    }

    // The same value with the return flag as given, as a call hands back its function's result.
    public final EvalResult toResult(boolean returned) {
        // Only the value and the return flag carry over; done and broken start false again in the
        // copy.
        EvalResult result = new EvalResult(value);
        result.returned = returned;
        return result;
    }
}
