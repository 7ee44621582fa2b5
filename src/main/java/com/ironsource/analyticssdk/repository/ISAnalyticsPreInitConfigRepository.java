/*
 * Collects user metadata before init into a map keyed by each key's description. It serves that
 * map as JSON without the IAP-user flag, and separately reports that flag.
 */
package com.ironsource.analyticssdk.repository;

import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadataKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ISAnalyticsPreInitConfigRepository {

    //meta data
    private Map<String, Object> metaData = new HashMap<>();

    public ISAnalyticsPreInitConfigRepository() {

    }

    /**
     * Entries with a null key or null value are skipped. A later entry with the same key replaces
     * an earlier one.
     */
    public void addMetaDataList(List<ISAnalyticsMetadata> metaDataList) {
        if (metaDataList != null) {
            for (int i = 0; i < metaDataList.size(); i++) {
                Object mObject = metaDataList.get(i).getMetaDataValue();
                ISAnalyticsMetadataKey metaKey = metaDataList.get(i).getMetaDataKey();
                if (metaKey != null && mObject != null) {
                    metaData.put(metaKey.getDescription(), mObject);
                }

            }
        }
    }

    public JSONObject getMetaData() {
        // Works on a copy, so removing the IAP-user entry here leaves the stored map and
        // isPurchasedUser unchanged.
        Map<String, Object> meta = new HashMap<>(metaData);
        if (meta.containsKey(ISAnalyticsMetadataKey.IAP_USER.getDescription())) {
            meta.remove(ISAnalyticsMetadataKey.IAP_USER.getDescription());
        }
        return new JSONObject(meta);
    }

    /**
     * Returns false when the flag was never added. A stored value that is not a Boolean makes the
     * cast throw.
     */
    public boolean isPurchasedUser() {
        if (metaData.containsKey(ISAnalyticsMetadataKey.IAP_USER.getDescription())) {
            return (boolean) metaData.get(ISAnalyticsMetadataKey.IAP_USER.getDescription());
        }
        return false;
    }


}
