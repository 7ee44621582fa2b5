/*
 * The init listener handed to DeviceParams. It routes the manager's success and failure to
 * FeatureFlags for the owning init task. Failures reach the same onInitFailed that
 * CoreConfigFailureListener uses for config-load errors.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class CoreInitResultListener implements ISAdQualityInitListener {

    private CoreInitTask parent;

    CoreInitResultListener(CoreInitTask coreInitTask) {
        this.parent = coreInitTask;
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
