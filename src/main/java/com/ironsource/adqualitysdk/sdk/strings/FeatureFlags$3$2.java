package com.ironsource.adqualitysdk.sdk.strings;

final class FeatureFlags$3$2 implements Callbacks.Completion {

    private FeatureFlags$3 parent;

    FeatureFlags$3$2(FeatureFlags$3 featureFlags$3) {
        this.parent = featureFlags$3;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.Callbacks.Completion
    public final void onDone() {
        FeatureFlags.retryInit(this.parent.outer);
    }
}
