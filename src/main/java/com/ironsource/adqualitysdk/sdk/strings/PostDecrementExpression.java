package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Postdecrement a variable.
 * <p>
 * Returns the previous value and stores the decremented value as an integer.
 */
public final class PostDecrementExpression extends Expression {
    private ErrorKey target;

    public PostDecrementExpression(ErrorKey bindingExpression, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.target = bindingExpression;
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall out) {
        EvalResult resolve = this.target.resolve(target, out);
        target.set(this.target.getName(), Integer.valueOf(resolve.asNumber().intValue() - 1));
        return resolve;
    }
}
