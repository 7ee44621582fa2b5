package com.ironsource.analyticssdk.repository;

import android.util.Pair;

import com.ironsource.analyticssdk.ISAnalyticsConfigFile;
import com.ironsource.analyticssdk.appResources.ISAnalyticsAppResourcesManager;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchaseSettingsManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Vector;

import org.json.JSONObject;

public class ISAnalyticsServerURL {

    public static String getInitRequestURL(ISAnalyticsConfigFile configFile,
                                           ISAnalyticsAppResourcesManager appResourcesManager,
                                           ISAnalyticsInAppPurchaseSettingsManager iapSettingsManager) throws UnsupportedEncodingException {
        //Builds an initial request URL
        Vector<Pair<String,String>> params = new Vector<>();
        // adds the app key to the query
        params.add(new Pair<>("appKey", configFile.getApplicationKey()));
        // adds the auid to the query
        params.add(new Pair<>("auId", configFile.getAuId()));
        // In case argument app resources is available
        if(appResourcesManager != null) {
            // adds the resources only when the json is not empty
            String hashedResources;
            JSONObject currentResourceJson = appResourcesManager.getResourceJson();
            // An empty resource JSON adds no "ar" parameter at all, rather than the hash of "{}".
            if(currentResourceJson.length() > 0) {
                //converts the current resources to an md5hex and adds it to the query as 'ar'
                hashedResources = ISAnalyticsInitUtils.md5Hex(currentResourceJson.toString());
                params.add(new Pair<>("ar", hashedResources));
            }
        }
        // adds the hashed iap settings to the query
        String hashedSettings;
        // iapSettingsManager is not null-checked, unlike appResourcesManager.
        JSONObject currentSettingsJson = iapSettingsManager.getIAPSettings();
        if(currentSettingsJson.length() > 0){
            hashedSettings = ISAnalyticsInitUtils.md5Hex(currentSettingsJson.toString());
            params.add(new Pair<String, String>("iap", hashedSettings));
        }
        return buildQueryString(params);
    }

    private static String buildQueryString(Vector<Pair<String,String>> params) throws UnsupportedEncodingException {
        String queryParams = "";
        for(Pair<String,String> pair : params) {
            if(queryParams.length() > 0) {
                queryParams += "&";
            }
            // URLEncoder encodes spaces as "+", so these are rewritten to "%20"; for example "a b"
            // becomes "a%20b". Keys are not encoded.
            queryParams += pair.first + "=" + URLEncoder.encode(pair.second, "UTF-8").replaceAll("\\+", "%20");
        }
        return queryParams;
    }

    static String buildRequestUrl(String baseUrl,
                                  String sdkVersion,
                                  Vector<Pair<String,String>> params) throws UnsupportedEncodingException {
        String url = buildBaseUrl(baseUrl, sdkVersion);
        String queryParams = buildQueryString(params);

        return url + queryParams;
    }

    /**
     * The init server's address. The system property "isanalytics.init.url" points it elsewhere,
     * such as at a local stand-in of the back end.
     */
    static String getInitServerUrl() {
        return System.getProperty("isanalytics.init.url", "https://init.example/analytics/");
    }

    /**
     * The events address used until the init answer gives one ("oc"). The system property
     * "isanalytics.events.url" points it elsewhere.
     */
    static String getDefaultEventsUrl() {
        return System.getProperty("isanalytics.events.url", "https://outcome-crash-report.example/ax");
    }

    static String buildBaseUrl(String baseUrl, String sdkVersion) {
        // The result ends with "?", so the query string is appended directly to it.
        return baseUrl + sdkVersion + "?";
    }
}
