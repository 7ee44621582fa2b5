/*
 * Accepts a FieldReference only when its current value is a String; a null value fails the
 * instanceof test and is rejected.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class StringFieldPredicate implements FieldPredicate {
    @Override // com.ironsource.adqualitysdk.sdk.strings.FieldPredicate
    public final boolean test(FieldReference fieldAccessor) {
        return fieldAccessor.getValue() instanceof String;
    }
}
