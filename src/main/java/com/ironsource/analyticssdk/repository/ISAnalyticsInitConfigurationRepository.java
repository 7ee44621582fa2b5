/*
 * Fetches the init configuration off the caller's thread and falls back on a cached answer or
 * built-in defaults. getConfiguration runs on the given executor and asks the init server with a
 * query built from the app key and hashes of resources and IAP settings. A 200 reply with a body
 * is cached in shared preferences together with the app key, and is then parsed. Any other outcome
 * reuses the cache only if its app key matches. The callback receives defaults whenever nothing
 * usable can be parsed.
 */
package com.ironsource.analyticssdk.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.ironsource.analyticssdk.ISAnalyticsConfigFile;
import com.ironsource.analyticssdk.appResources.ISAnalyticsAppResourcesManager;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchaseSettingsManager;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;
import com.ironsource.analyticssdknetworking.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsInitConfigurationRepository {

    private final ISAnalyticsConfigFile configFile;
    ISAnalyticsAppResourcesManager appResourcesManager;
    ISAnalyticsInAppPurchaseSettingsManager iapSettingsManager;
    Executor executor;

    public ISAnalyticsInitConfigurationRepository(ISAnalyticsConfigFile configurationData,
                                                  Executor executor,
                                                  ISAnalyticsAppResourcesManager appResourcesManager,
                                                  ISAnalyticsInAppPurchaseSettingsManager iapSettingsManager) {
        this.configFile = configurationData;
        this.executor = executor;
        this.appResourcesManager = appResourcesManager;
        this.iapSettingsManager = iapSettingsManager;
    }

    /**
     * Returns "" when nothing has been saved yet. getStoredResponseJson turns that into an empty
     * object.
     */
    private String getLastResponse(Context context) {
        return context.getSharedPreferences(
                        "ISAnalytics_Shared_Preferences", Context.MODE_PRIVATE)
                .getString("last_response", "");
    }

    /**
     * The writes go through apply(), which commits asynchronously, so a read right after this call
     * may still see the old value for a moment.
     */
    private synchronized void saveLastResponse(Context context, String response) {
        SharedPreferences sharedPref =
                context.getSharedPreferences(
                        "ISAnalytics_Shared_Preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("last_response", response);
        editor.apply();
    }

    /**
     * Unparsable or missing stored text becomes an empty JSONObject, so later optString lookups
     * return "" and never throw.
     */
    private JSONObject getStoredResponseJson(Context context) {
        String storedStr = getLastResponse(context);
        JSONObject stored;
        try {
            stored = new JSONObject(storedStr);
        } catch (JSONException e) {
            stored = new JSONObject();
        }
        return stored;
    }

    /**
     * The callback runs on the executor's thread, not the caller's, and gets defaults if any step
     * throws.
     */
    public void getConfiguration(Context context, RepositoryCallback<ISAnalyticsInitResponseData> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
               // Starts from the defaults so that every failure path below still has a complete
               // object to hand back.
               ISAnalyticsInitResponseData initResponseData = ISAnalyticsInitResponseDao.defaultInitConfig();
               try {
                   ArrayList<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
                   headers.add(new Pair<String, String>("Content-Type", "application/json"));
                   String query = ISAnalyticsServerURL.getInitRequestURL(configFile, appResourcesManager, iapSettingsManager);
                   // A null query skips the request and calls back with the defaults.
                   if(query == null) {
                       callback.onComplete(initResponseData);
                       return;
                   }
                   // For example, an SDK version of "1.2" gives the init server URL, then "v1.2",
                   // then "?"; the query from above is passed separately.
                   String baseUrl = ISAnalyticsServerURL.buildBaseUrl(ISAnalyticsServerURL.getInitServerUrl() + "v", configFile.getSdkVersion());
                   ISAnalyticsInitRequestExecutor request = new ISAnalyticsInitRequestExecutor(baseUrl, query, headers);
                   Response response = request.sendRequest();

                   // A body counts only with status 200 and at least one byte; a 200 reply with an
                   // empty body falls back to the cache.
                   boolean isValidRequest = response.responseCode == 200 && response.data != null && response.data.length > 0;
                   if (!isValidRequest) {
                       // With no matching cache, getValidCachedResponse returns null, getBytes
                       // then throws, and the catch below leaves the defaults in place. A matching
                       // cache is reparsed and saved again.
                       response.data = getValidCachedResponse(context).getBytes();
                   }
                   if(response.data != null && response.data.length > 0){
                       String responseString = new String(response.data, StandardCharsets.UTF_8);
                       // The response is stored before parsing, so malformed JSON is still saved
                       // even though the defaults get returned. It is kept with its app key, the
                       // shape that getValidCachedResponse reads.
                       saveLastResponse(context, new JSONObject().put("appKey", configFile.getApplicationKey())
                               .put("response", responseString).toString());
                       // A body that is not valid JSON throws here, which leaves the defaults as
                       // the result.
                       initResponseData = ISAnalyticsInitResponseDao.fromJson(new JSONObject(responseString));
                   }

               } catch (Exception ignored) {}
               // Reached after a parsed answer or after any caught exception.
               callback.onComplete(initResponseData);
            }
        });
    }

    /**
     * Rejects the cache when either stored part is blank, or when the app key has changed since it
     * was saved. For example, a cache saved for key A is ignored once the config holds key B.
     */
    private String getValidCachedResponse(Context context) {

        String cachedAppKey = getStoredString(context, "appKey");
        String cachedResponse = getStoredString(context, "response");
        if (TextUtils.isEmpty(cachedAppKey) || TextUtils.isEmpty(cachedResponse)) {
            return null;
        }
        if (!cachedAppKey.equals(configFile.getApplicationKey())) {
            return null;
        }
        return cachedResponse;
    }

    /**
     * optString returns "" for a missing key, which the blank checks in getValidCachedResponse
     * treat as no cache.
     */
    String getStoredString(Context context, String key) {
        return getStoredResponseJson(context).optString(key);
    }

    //returns the default init response data
    public ISAnalyticsInitResponseData getDefaultConfiguration() {
        return ISAnalyticsInitResponseDao.defaultInitConfig();
    }
}
