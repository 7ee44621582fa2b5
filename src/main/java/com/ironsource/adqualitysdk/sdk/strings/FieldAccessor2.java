package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

public interface FieldAccessor2<T> {
    T getValue();

    Field getField();
}
