/*
 * When the init answer shows that the server lacks the app resources or IAP settings, this class
 * sends them in a background POST. fetchInitParamsSucceeded checks the two flags, builds a URL on
 * the init server's "r" path carrying only the app key, and builds a JSON body with just the
 * missing parts. It then runs an ISAnalyticsRequestRunnable that reports back to this object's
 * empty response callbacks.
 */
package com.ironsource.analyticssdk.repository;

import android.util.Pair;

import com.ironsource.analyticssdk.IInitResponseParamsListener;
import com.ironsource.analyticssdk.ISAnalyticsConfigFile;
import com.ironsource.analyticssdk.appResources.ISAnalyticsAppResourcesManager;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchaseSettingsManager;
import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;
import com.ironsource.analyticssdk.network.IResponseListener;
import com.ironsource.analyticssdk.network.ISAnalyticsRequestRunnable;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsInitDataObjectManager implements IInitResponseParamsListener, IResponseListener {

    private ISAnalyticsAppResourcesManager appResourcesManager;
    private ISAnalyticsConfigFile configFile;
    private ISAnalyticsInAppPurchaseSettingsManager iapSettingsManager;
    /**
     * Has one worker thread, so repair requests run one at a time in the order they are submitted.
     */
    Executor executor = Executors.newSingleThreadExecutor();

    public ISAnalyticsInitDataObjectManager(ISAnalyticsAppResourcesManager appResourcesManager,
                                            ISAnalyticsConfigFile configFile,
                                            ISAnalyticsInAppPurchaseSettingsManager iapSettingsManager) {
        this.configFile = configFile;
        this.appResourcesManager = appResourcesManager;
        this.iapSettingsManager = iapSettingsManager;
    }


    /**
     * If ar is true and iap is false, a request goes out whose body holds only the IAP settings.
     * If both are true, nothing is sent.
     */
    @Override
    public void fetchInitParamsSucceeded(ISAnalyticsInitResponseData response) {
        boolean isAppResourcesExists = response.appResourcesExist;
        boolean isIapSettingsExists = response.iapSettingsExist;
        //check if appResources && IapSetting is exist
        boolean isAllResourcesExists = isAppResourcesExists && isIapSettingsExists;
        //sends the missing resources only if one of the response.he params is false
        if(!isAllResourcesExists) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Failures while building the URL or body are dropped, so that request is
                    // simply not sent.
                    try {
                        ArrayList<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
                        headers.add(new Pair<String, String>("Content-Type", "application/json"));
                        Vector<Pair<String, String>> params = new Vector<Pair<String, String>>();
                        //pulls the app key
                        params.add(new Pair<String, String>("appKey", configFile.getApplicationKey()));
                        //sets the final url with the repair resource endpoint
                        String url = ISAnalyticsServerURL.buildRequestUrl(ISAnalyticsServerURL.getInitServerUrl() + "r", configFile.getSdkVersion(), params);
                        //builds the body for the repair resources request
                        String body = buildParamsBody(response);
                        //sends the repair resources request
                        ISAnalyticsRequestRunnable runnable = new ISAnalyticsRequestRunnable(url, body, headers, ISAnalyticsInitDataObjectManager.this);
                        // Calls run() directly, so the POST blocks this executor's single thread
                        // until it returns.
                        runnable.run();
                    } catch (Exception ignored) {

                    }
                }
            });
        }
    }

    /**
     * Only the parts the server reported missing go under "he"; when both are missing the body has
     * "ar" and "iap", "ar" only if resources were set before init.
     */
    private String buildParamsBody(ISAnalyticsInitResponseData response) throws JSONException {
        // When appResourcesManager is null and only app resources are missing, "he" comes out as
        // an empty object.
        JSONObject paramsJson = new JSONObject();
        if(!response.appResourcesExist && appResourcesManager != null) {
            paramsJson.put("ar", appResourcesManager.getResourceJson());
        }
        if(!response.iapSettingsExist) {
            // iapSettingsManager is used without a null check, so a null manager makes this throw
            // and the request is dropped.
            paramsJson.put("iap", iapSettingsManager.getIAPSettings());
        }
        JSONObject parentJObject = new JSONObject();
        parentJObject.put("he", paramsJson);
        return parentJObject.toString();
    }

    @Override
    public void onResponseSuccess() {
    }

    @Override
    public void onResponseFailed(int responseCode) {
    }
}
