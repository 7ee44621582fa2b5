/*
 * Wraps one user attribute as a key and value pair built by a typed constructor. Each constructor
 * takes only the keys listed for its value type and otherwise leaves the pair null, in which case
 * both getters return null. Gender and login type come from enums whose one-letter labels are
 * stored as the value, and dates are stored as epoch milliseconds.
 */
package com.ironsource.analyticssdk.userInfo;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ISAnalyticsMetadata {

    public enum GENDER {
        MALE("M"),
        FEMALE("F"),
        OTHER("O");

        private final String label;

        GENDER(String label) {
            this.label = label;
        }
        /**
         * The short label, not the constant name, is what the constructors store as the value.
         */
        @Override
        public String toString() {
            return label;
        }
    }

    public enum LOGIN_TYPE_VALUE {
        FACEBOOK("F"),
        GOOGLE("G"),
        EMAIL("E"),
        APP("A"),
        OTHER("O");

        private final String label;

        LOGIN_TYPE_VALUE(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private final ISAnalyticsMetadataKey[] stringKeys = { ISAnalyticsMetadataKey.ACHIEVEMENT };
    private final ISAnalyticsMetadataKey[] booleanKeys = { ISAnalyticsMetadataKey.IS_SUBSCRIBED,
            ISAnalyticsMetadataKey.IAP_USER };
    private final ISAnalyticsMetadataKey[] intKeys = { ISAnalyticsMetadataKey.AGE };
    private final ISAnalyticsMetadataKey[] dateKeys = { ISAnalyticsMetadataKey.FIRST_LOGIN,
            ISAnalyticsMetadataKey.CREATION_DATE };

    /**
     * HashSet lookups fall back on identity, since ISAnalyticsMetadataKey does not override
     * equals, so only the shared static instances match.
     */
    private final Set<ISAnalyticsMetadataKey> stringKeySet = new HashSet<ISAnalyticsMetadataKey>(Arrays.asList(stringKeys));
    private final Set<ISAnalyticsMetadataKey> booleanKeySet = new HashSet<ISAnalyticsMetadataKey>(Arrays.asList(booleanKeys));
    private final Set<ISAnalyticsMetadataKey> intKeySet = new HashSet<ISAnalyticsMetadataKey>(Arrays.asList(intKeys));
    private final Set<ISAnalyticsMetadataKey> dateKeySet = new HashSet<ISAnalyticsMetadataKey>(Arrays.asList(dateKeys));

    private Pair < ISAnalyticsMetadataKey, Object > metaData;

    public ISAnalyticsMetadata(GENDER gender) {
        this.metaData = new Pair<>(ISAnalyticsMetadataKey.GENDER, gender.toString());
    }

    public ISAnalyticsMetadata(LOGIN_TYPE_VALUE loginType) {
        this.metaData = new Pair<>(ISAnalyticsMetadataKey.LOGIN_TYPE, loginType.toString());
    }
    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, int val) {
        // A key outside the list, such as ACHIEVEMENT with an int, is dropped without any error.
        if (!intKeySet.contains(key))
            return;

        this.metaData = new Pair<>(key, val);
    }

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, String val) {
        // Null or empty strings are also dropped, so ACHIEVEMENT with "" yields a null key and a
        // null value.
        if (!stringKeySet.contains(key) || (TextUtils.isEmpty(val))) {
            return;
        }
        this.metaData = new Pair<>(key, val);
    }

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, Date val) {
        if (!dateKeySet.contains(key) || val == null)
            return;
        // Stored as a long count of milliseconds since the epoch instead of as a Date.
        this.metaData = new Pair<>(key, val.getTime());
    }

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, boolean val) {
        if (!booleanKeySet.contains(key))
            return;

        this.metaData = new Pair<>(key, val);
    }

    public ISAnalyticsMetadataKey getMetaDataKey() {
        if (metaData == null)
            return null;

        return metaData.first;
    }

    public Object getMetaDataValue() {
        if (metaData == null)
            return null;

        return metaData.second;
    }
}
