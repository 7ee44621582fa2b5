/*
 * A value found by FieldRegistry, together with the reflective Field it was read from.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

public interface FieldReference<T> {
    T getValue();

    Field getField();
}
