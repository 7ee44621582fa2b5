/*
 * Builds the JSON request body: the general data fields plus an "events" array holding each
 * event's JSON.
 */
package com.ironsource.analyticssdk.eventsbatch;

import com.ironsource.analyticssdkeventsmodule.EventData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonBatchFormatter extends BatchFormatter {
    @Override
    public String format(ArrayList<EventData> events, JSONObject generalData) {

        // Null general data becomes an empty object so the payload still carries the events array.
        if (generalData == null)
            baseParams = new JSONObject();
        else
            baseParams = generalData;

        JSONArray eventsJSON = new JSONArray();
        if (events != null && !events.isEmpty()) {
            for (EventData event : events) {
                JSONObject eventJSON = eventToJson(event);
                // Events without JSON are dropped.
                if (eventJSON != null)
                    eventsJSON.put(eventJSON);
            }
        }
        return buildPayload(eventsJSON);
    }
}
