/*
 * Hands one event to each receiver in the list, in list order, when run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONObject;

final class ReceiversNotifyTask extends Task {
    private List listeners;
    private JSONObject event;

    ReceiversNotifyTask(List list, JSONObject jSONObject) {
        this.listeners = list;
        this.event = jSONObject;
    }

    @Override
    public final void run() {
        // A receiver that throws ends the loop, so the receivers after it miss the event.
        for (EventReceiver receiver : (List<EventReceiver>) this.listeners) {
            receiver.onEventReceived(this.event);
        }
    }
}
