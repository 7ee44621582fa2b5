/*
 * Single-method check that accepts or rejects a FieldReference.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public interface FieldPredicate {
    boolean test(FieldReference fieldAccessor);
}
