/*
 * Cannot be instantiated. The nested interfaces add no methods of their own, so an object
 * implementing one is also accepted wherever the AsyncStorage or AsyncListStorage parent type is
 * expected.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The SDK's one-method callbacks. AsyncStorage nests the same shapes: Completion and BooleanCallback
 * are its types under this name, so one object serves both (and ThrottleCallback AsyncListStorage's).
 */
final class Callbacks {

    private Callbacks() {
    }

    interface Completion extends AsyncStorage.Completion {
    }

    interface BooleanCallback extends AsyncStorage.BooleanCallback {
    }

    // Hears how many stored items there are: AsyncListStorage's CountCallback under this name.
    interface ThrottleCallback extends AsyncListStorage.CountCallback {
    }
}
