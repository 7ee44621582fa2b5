/*
 * Evaluates a two-operand numeric expression: both operands are resolved against the same target
 * and call, converted with asNumber, and handed to the subclass's compute method, whose Number
 * becomes the result.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Base class for binary numerical operations.
 *
 */
public abstract class BinaryArithmetic extends BinaryExpression {
    public BinaryArithmetic(Expression expression, Expression expression2, SourceLocation sourceLocation) {
        super(expression, expression2, sourceLocation);
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall out) {
        return new EvalResult(compute(getLeft().resolve(target, out).asNumber(), getRight().resolve(target, out).asNumber()));
    }

    public abstract Number compute(Number number, Number number2);
}
