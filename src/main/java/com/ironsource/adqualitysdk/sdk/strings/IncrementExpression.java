/*
 * A post-increment node: it evaluates the named source, writes that value's intValue plus one back
 * into the target under the source's name, and returns the value read before the increment.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class IncrementExpression extends Expression {
    private ErrorKey source;

    public IncrementExpression(ErrorKey source, SourceLocation location) {
        super(location);
        this.source = source;
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall call) {
        EvalResult result = this.source.evaluate(target, call);
        Number value = result.asNumber();
        target.set(this.source.getName(), value.intValue() + 1);
        return result;
    }
}
