/*
 * Leaves only acceptsComparison to subclasses. Both hooks shown are final, so a subclass cannot
 * change how strings or other objects are compared.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Base class for the relational operations: numbers compare by value and strings in their
 * natural order, and acceptsComparison says whether the comparison's sign satisfies the
 * operator. Other values satisfy none.
 */
public abstract class RelationalExpression extends BinaryComparison {
    public RelationalExpression(Expression left, Expression right, SourceLocation sourceLocation) {
        super(left, right, sourceLocation);
    }

    @Override
    final boolean stringsMatch(String left, String right) {
        // Only the compare result goes to acceptsComparison, so each operator decides from its
        // sign.
        return acceptsComparison(StringUtil.compareStrings(left, right));
    }

    @Override
    final boolean objectsMatch(Object left, Object right) {
        // False whatever the operands are.
        return false;
    }
}
