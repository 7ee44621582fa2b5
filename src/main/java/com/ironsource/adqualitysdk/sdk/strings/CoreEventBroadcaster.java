/*
 * Relays each event the pipeline receives as a local broadcast of type RECEIVED_EVENT.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

class CoreEventBroadcaster implements EventReceiver {

    private CoreInitTask parent;

    CoreEventBroadcaster(CoreInitTask coreInitTask) {
        this.parent = coreInitTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.EventReceiver
    public void onEventReceived(JSONObject jSONObject) {
        // The context is fetched for each event through the init task's FeatureFlags.
        BroadcastSender.sendBroadcast(FeatureFlags.getContext(this.parent.outer), EventTypes.RECEIVED_EVENT, jSONObject);
    }
}
