/*
 * Builds a user-segment JSON object once, inside Builder.build, and wraps it. The builder keeps
 * each value in a boxed field that stays null until its setter is called, and org.json's putOpt
 * skips null values, so unset fields never appear as keys. Custom key-value pairs go under a
 * nested object that is added only when at least one pair exists.
 */
package com.ironsource.adqualitysdk.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the app tells of its user's segment; a value that is not set is left out. */
public final class ISAdQualitySegment {

    /**
     * toJson returns this same object rather than a copy, so a caller that changes the returned
     * JSON also changes the segment.
     */
    private final JSONObject json;

    private ISAdQualitySegment(JSONObject json) {
        this.json = json;
    }

    /** The segment as it goes into the data that the SDK reports. */
    public JSONObject toJson() {
        return json;
    }

    public static final class Builder {
        private String segmentName;
        /**
         * The fields are boxed so that "not set" can stay null and putOpt leaves the key out. A
         * primitive field would always write its default, such as age 0.
         */
        private Integer age;
        private String gender;
        private Integer level;
        private Boolean isPaying;
        private Long userCreationDate;
        /**
         * A LinkedHashMap keeps the custom keys in the order they were first put. Setting the same
         * key again overwrites its value without moving its place.
         */
        private final Map<String, String> customData = new LinkedHashMap<String, String>();

        public Builder setSegmentName(String segmentName) {
            this.segmentName = segmentName;
            return this;
        }

        /**
         * For example, setAge(30) autoboxes to 30 and build then writes "age":30.
         */
        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setIsPaying(boolean isPaying) {
            this.isPaying = isPaying;
            return this;
        }

        public Builder setUserCreationDate(long userCreationDate) {
            this.userCreationDate = userCreationDate;
            return this;
        }

        public Builder setCustomData(String key, String value) {
            customData.put(key, value);
            return this;
        }

        public ISAdQualitySegment build() {
            // Each build call starts a new JSONObject, so segments built from one builder do not
            // share their JSON.
            JSONObject json = new JSONObject();
            try {
                json.putOpt("segment_name", segmentName);
                json.putOpt("age", age);
                json.putOpt("gender", gender);
                json.putOpt("level", level);
                json.putOpt("is_paying", isPaying);
                json.putOpt("user_creation_date", userCreationDate);
                // An empty map writes no custom_data key at all, rather than an empty object.
                if (!customData.isEmpty()) {
                    json.put("custom_data", new JSONObject(customData));
                }
            } catch (JSONException e) {
                // putOpt throws only for a non-finite number; none is set here.
            }
            return new ISAdQualitySegment(json);
        }
    }
}
