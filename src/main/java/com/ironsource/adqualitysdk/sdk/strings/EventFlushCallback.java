/*
 * Records each generated event with the manager's recorder before handing it to
 * EventManager.postEvent, together with a FlushTask that calls EventManager.doFlush on the same
 * manager when it runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

class EventFlushCallback implements EventSender.EventCallback {
    final EventManager manager;

    EventFlushCallback(EventManager eventManager) {
        this.manager = eventManager;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        EventManager.getRecorder(this.manager).record(jSONObject);
        EventManager.postEvent(this.manager, jSONObject, new FlushTask(this));
    }
}
