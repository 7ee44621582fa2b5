/*
 * Base for turning a list of events into a request body: a subclass sets baseParams, then
 * buildPayload merges it with the event array. It also holds the destination URL.
 */
package com.ironsource.analyticssdk.eventsbatch;

import com.ironsource.analyticssdkeventsmodule.EventData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class BatchFormatter {

    private String eventsUrl;
    JSONObject baseParams;

    public abstract String format(ArrayList<EventData> events, JSONObject generalData);

    JSONObject eventToJson(EventData event) {
        return event.getJson();
    }

    String buildPayload(JSONArray mergedEvents) {
        String result = "";

        try {
            if (baseParams != null) {
                // Copies baseParams through its string form so putting "events" leaves the source
                // object unchanged; a null baseParams or any exception yields an empty string.
                JSONObject finalJson = new JSONObject(baseParams.toString());
                finalJson.put("events", mergedEvents);
                result = finalJson.toString();
            }
        } catch (Exception e) {

        }
        return result;
    }

    String getEventsUrl() {
        return eventsUrl;
    }

    void setEventsUrl(String url) {
        eventsUrl = url;
    }
}
