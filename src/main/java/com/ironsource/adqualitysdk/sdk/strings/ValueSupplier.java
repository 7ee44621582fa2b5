package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Supplies a value.
 *
 * @param <T> returned value type
 */
public interface ValueSupplier<T> {
    T get();
}
