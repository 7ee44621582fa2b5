/*
 * Passes ad display and close events on to the app's ad listener, which is held by the
 * FeatureFlags that the init task refers to. An event that arrives while no listener is set is
 * dropped.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class CoreAdListenerForwarder implements ISAdQualityAdListener {

    private CoreInitTask parent;

    CoreAdListenerForwarder(CoreInitTask coreInitTask) {
        this.parent = coreInitTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
    public final void adDisplayed(String str, ISAdQualityAdType iSAdQualityAdType) {
        // The listener is looked up again for each event, so a listener set or replaced after init
        // still receives later events.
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
