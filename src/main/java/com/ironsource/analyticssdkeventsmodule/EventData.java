package com.ironsource.analyticssdkeventsmodule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single analytics event and its additional JSON data.
 * Contains helper methods to extend the JSON data and build the event's JSON.
 */
public class EventData {

    public int eventId;
    public String sessionId;
    /**
     * Null when the event has no duration; putOpt then leaves the key out of the JSON.
     */
    public Long duration;
    public Long timestamp;

    public JSONObject additionalData = new JSONObject();

    public EventData(int eventId, String sessionId, Long duration, Long timestamp) {
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    public EventData(int eventId, String sessionId) {
        this(eventId, sessionId, null, ISAnalyticsTimeUtils.calculateCurrentTimeMS());
    }

    public EventData(int eventId, String sessionId, Long duration) {
        this(eventId, sessionId, duration, ISAnalyticsTimeUtils.calculateCurrentTimeMS());
    }

    private static void putAdditionalValue(JSONObject json, String key, Object value) {
        try {
            // putOpt ignores a null key or null value instead of storing it.
            json.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getEventId() {
        return eventId;
    }

    public long getTimeStamp() {
        // Unboxing throws if timestamp is null.
        return timestamp;
    }

    /**
     * Extend the JSON data by key / value pair.
     *
     * @param key String, current key to insert.
     * @param value Object, current value to insert.
     */
    public void extend(String key, Object value) {
        putAdditionalValue(additionalData, key, value);
    }

    /**
     * Get the current JSON data, including the event's base fields.
     *
     * @return JSONObject of the event data.
     */
    public JSONObject getJson() {
        putAdditionalValue(additionalData, "sId", sessionId);
        putAdditionalValue(additionalData, "duration", duration);
        putAdditionalValue(additionalData, "eventId", eventId);
        putAdditionalValue(additionalData, "timestamp", timestamp);
        return additionalData;
    }

}
