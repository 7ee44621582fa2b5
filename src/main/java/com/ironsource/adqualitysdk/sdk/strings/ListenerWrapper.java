/*
 * Holds one listener of any type, given at construction and possibly null, and returns it from
 * get().
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ListenerWrapper<T> implements ValueSupplier<T> {
    private T wrapped;

    public ListenerWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final T get() {
        return this.wrapped;
    }
}
