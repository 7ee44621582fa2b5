package com.ironsource.adqualitysdk.sdk.strings;

final class StringFieldPredicate implements FieldPredicate {
    @Override // com.ironsource.adqualitysdk.sdk.strings.FieldPredicate
    public final boolean test(FieldAccessor2 fieldAccessor) {
        return fieldAccessor.getValue() instanceof String;
    }
}
