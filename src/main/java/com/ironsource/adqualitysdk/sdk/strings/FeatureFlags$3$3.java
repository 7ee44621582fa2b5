package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class FeatureFlags$3$3 implements ISAdQualityInitListener {

    private FeatureFlags$3 parent;

    FeatureFlags$3$3(FeatureFlags$3 featureFlags$3) {
        this.parent = featureFlags$3;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
    public final void adQualitySdkInitSuccess() {
        FeatureFlags.onInitSuccess(this.parent.outer);
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
    public final void adQualitySdkInitFailed(ISAdQualityInitError iSAdQualityInitError, String str) {
        FeatureFlags.onInitFailed(this.parent.outer, iSAdQualityInitError, str);
    }
}
