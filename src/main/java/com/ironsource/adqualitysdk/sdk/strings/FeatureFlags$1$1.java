package com.ironsource.adqualitysdk.sdk.strings;

// Gets the value that FeatureFlags$1 read from the store and goes on with the start's values.
final class FeatureFlags$1$1 implements AsyncStorage.StringCallback {
    private final FeatureFlags$1 outer;

    FeatureFlags$1$1(FeatureFlags$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void onValue(String value) {
        FeatureFlags.onStoredValue(this.outer.outer, value, this.outer.firstFlag, this.outer.text, this.outer.secondFlag);
    }
}
