/*
 * Evaluates a two-operand comparison by first trying numeric order and falling back to
 * subclass-defined string or object matching when numeric parsing fails.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.math.BigDecimal;

/**
 * Base class for binary comparison operations.
 *
 */

public abstract class BinaryComparison extends BinaryExpression {
    public BinaryComparison(Expression expression, Expression expression2, SourceLocation sourceLocation) {
        super(expression, expression2, sourceLocation);
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall out) {
        Object leftValue = getLeft().resolve(target, out).getValue();
        Object rightValue = getRight().resolve(target, out).getValue();
        try {
            // Both values go through toString into BigDecimal, so 2 and "2.0" give compareTo 0. A
            // null value or non-numeric text throws here and is handled by the fallback below.
            return new EvalResult(acceptsComparison(new BigDecimal(leftValue.toString()).compareTo(new BigDecimal(rightValue.toString()))));
        } catch (Exception e) {
            // stringsMatch is used only when both sides are strings; mixed types, nulls included,
            // go to objectsMatch.
            if (leftValue instanceof String && rightValue instanceof String) {
                return new EvalResult(stringsMatch((String) leftValue, (String) rightValue));
            }
            return new EvalResult(objectsMatch(leftValue, rightValue));
        }
    }

    abstract boolean acceptsComparison(int i);

    abstract boolean objectsMatch(Object obj, Object obj2);

    abstract boolean stringsMatch(String str, String str2);
}
