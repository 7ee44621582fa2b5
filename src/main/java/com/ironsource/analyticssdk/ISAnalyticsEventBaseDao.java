/*
 * Assembles the common JSON block attached to analytics events. getJson starts from the
 * repository's metadata object. It then adds the privacy block, app identity from
 * ISAnalyticsConfigFile, and device and network facts from DeviceInfo, each under a short key.
 * Every value goes through putOptional, so absent values simply leave their key out.
 */
package com.ironsource.analyticssdk;

import com.ironsource.analyticssdk.model.DeviceInfo;
import com.ironsource.analyticssdk.repository.ISAnalyticsPreInitConfigRepository;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsUserPrivacyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsEventBaseDao {

    private final ISAnalyticsConfigFile configFile;
    private final DeviceInfo deviceInfo;
    private final ISAnalyticsPreInitConfigRepository preInitConfigRepository;
    private final ISAnalyticsUserPrivacyManager userPrivacyManager;

    public ISAnalyticsEventBaseDao(ISAnalyticsConfigFile configFile, DeviceInfo deviceInfo,
                                   ISAnalyticsPreInitConfigRepository preInitConfigRepository,
                                   ISAnalyticsUserPrivacyManager userPrivacyManager) {
        this.deviceInfo = deviceInfo;
        this.configFile = configFile;
        this.preInitConfigRepository = preInitConfigRepository;
        this.userPrivacyManager = userPrivacyManager;
    }

    /**
     * JSONObject.putOpt does nothing when the value is null, so a missing field drops its key
     * instead of writing null; a JSONException, such as for a non-finite number, is printed and
     * only that key is skipped, so one bad value never stops the rest.
     */
    private static void putOptional(JSONObject jsonObject, String name, Object value) {
        try {
            jsonObject.putOpt(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        // Entries are written into the object the repository returns, and later puts overwrite any
        // metadata entry with the same key.
        JSONObject json = preInitConfigRepository.getMetaData();
        putOptional(json, "up", userPrivacyManager.getUserPrivacyJson());
        putOptional(json, "appV", configFile.getAppVersion());
        putOptional(json, "bId", configFile.getBundleId());
        putOptional(json, "car", deviceInfo.carrier);
        putOptional(json, "cType", deviceInfo.connectionType);
        putOptional(json, "dOEM", deviceInfo.deviceMake);
        putOptional(json, "dModel", deviceInfo.deviceModel);
        putOptional(json, "dOS", deviceInfo.deviceOS);
        putOptional(json, "osV", deviceInfo.deviceOSVersion);
        putOptional(json, "gmtOff", deviceInfo.gmtMinOffset);
        putOptional(json, "lang", deviceInfo.deviceLanguage);
        putOptional(json, "aKey", configFile.getApplicationKey());
        putOptional(json, "uId", configFile.getAppUserId());
        putOptional(json, "sdkV", configFile.getSdkVersion());
        putOptional(json, "auId", configFile.getAuId());
        putOptional(json, "pType", configFile.getPluginType());
        putOptional(json, "pV", configFile.getPluginVersion());
        putOptional(json, "pFWV", configFile.getPluginFrameworkVersion());
        putOptional(json, "mcc", deviceInfo.countryCode);
        putOptional(json, "icc", deviceInfo.isoCountryCode);
        putOptional(json, "mnc", deviceInfo.networkCode);
        putOptional(json, "tz", deviceInfo.timeZone);
        // The first open date is always present, since the config file resolves it to a nonzero
        // time when constructed.
        putOptional(json, "fo", configFile.getFirstOpenDate());
        // A zero last purchase date means the user has none, so "lup" is omitted instead of being
        // sent as 0.
        if (configFile.getLastUserPurchaseDate() != 0){
        putOptional(json, "lup", configFile.getLastUserPurchaseDate());
        }
        return json;
    }
}
