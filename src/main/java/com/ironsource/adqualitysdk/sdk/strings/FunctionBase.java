/*
 * Keeps a call's interned name and its argument expressions, copied into an array at construction.
 * evaluateArgs resolves them against a target and a bridge call. Equality and hashing use the
 * exact class, the name and the arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class for calls: the function's name and the expressions of its arguments.
 */
public abstract class FunctionBase extends Expression {
    private String name;
    private Expression[] args;

    public FunctionBase(String name, List<Expression> args, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.name = StringInterner.intern(name);
        this.args = new Expression[args.size()];
        // toArray fills an array of exactly args.size(), so later changes to the caller's list do
        // not reach this call.
        args.toArray(this.args);
    }

    public final String getName() {
        return name;
    }

    final Object[] getArgValues() {
        // Returns the unevaluated argument expressions, and hands out the internal array itself.
        return args;
    }

    // The arguments' values, in a list the caller may change.
    final List<Object> evaluateArgs(ActionTarget target, BridgeCall call) {
        List<Object> values = new ArrayList<>();
        for (Expression arg : args) {
            // Arguments resolve left to right, and a throwing resolve ends evaluation with no list
            // returned.
            values.add(arg.resolve(target, call).getValue());
        }
        return values;
    }

    abstract String toDisplayString(Object[] args);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means an instance of a subclass never equals one of another class,
        // even with the same name and arguments.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FunctionBase that = (FunctionBase) obj;
        return name.equals(that.name) && Arrays.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + Arrays.hashCode(args);
    }
}
