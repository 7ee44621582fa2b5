package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class FeatureFlags$3$6 implements ISAdQualityAdListener {

    private FeatureFlags$3 parent;

    FeatureFlags$3$6(FeatureFlags$3 featureFlags$3) {
        this.parent = featureFlags$3;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
    public final void adDisplayed(String str, ISAdQualityAdType iSAdQualityAdType) {
        if (FeatureFlags.getAdListener(this.parent.outer) != null) {
            FeatureFlags.getAdListener(this.parent.outer).adDisplayed(str, iSAdQualityAdType);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
    public final void adClosed(String str, ISAdQualityAdType iSAdQualityAdType) {
        if (FeatureFlags.getAdListener(this.parent.outer) != null) {
            FeatureFlags.getAdListener(this.parent.outer).adClosed(str, iSAdQualityAdType);
        }
    }
}
