/*
 * Hands the stored value to FeatureFlags.onStoredValue together with the load task's fields, in
 * the order firstFlag, text, secondFlag.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// Gets the value that CoreStoredValueLoadTask read from the store and goes on with the start's values.
final class CoreStoredValueCallback implements AsyncStorage.StringCallback {
    private final CoreStoredValueLoadTask outer;

    CoreStoredValueCallback(CoreStoredValueLoadTask outer) {
        this.outer = outer;
    }

    @Override
    public final void onValue(String value) {
        FeatureFlags.onStoredValue(this.outer.outer, value, this.outer.firstFlag, this.outer.text, this.outer.secondFlag);
    }
}
