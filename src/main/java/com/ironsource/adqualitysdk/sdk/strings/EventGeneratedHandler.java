/*
 * Holds a batch of events, the configs they came from and a result callback. When an event is
 * generated, it is recorded and then sent through the manager's sender under the formatted event
 * name, with a ResponseHandler wrapping this object so it can read those fields back.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventGeneratedHandler implements EventSender.EventCallback {
    final EventManager manager;
    final List configs;
    final JSONArray events;
    final ResultCallback callback;

    EventGeneratedHandler(EventManager eventManager, JSONArray jSONArray, List list, ResultCallback resultCallback) {
        this.manager = eventManager;
        this.events = jSONArray;
        this.configs = list;
        this.callback = resultCallback;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        EventManager.getRecorder(this.manager).record(jSONObject);
        EventManager.getSender(this.manager).handleResponse(EventManager.getFormatter(this.manager).format(EventManager.getEventName(this.manager)), jSONObject, new ResponseHandler(this));
    }
}
