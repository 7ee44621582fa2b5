package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

class FeatureFlags$3$4 implements EventReceiver {

    private FeatureFlags$3 parent;

    FeatureFlags$3$4(FeatureFlags$3 featureFlags$3) {
        this.parent = featureFlags$3;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReceiver
    public void onEventReceived(JSONObject jSONObject) {
        BroadcastSender.sendBroadcast(FeatureFlags.getContext(this.parent.outer), EventTypes.RECEIVED_EVENT, jSONObject);
    }
}
