package com.ironsource.analyticssdk;

import android.content.Context;

import com.ironsource.analyticssdk.appActivity.ISAnalyticsUserActivity;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsUserProgress;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceType;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceUpdate;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchase;
import com.ironsource.analyticssdk.iap.ISAnalyticsPurchasingType;
import com.ironsource.analyticssdk.impressionData.ISAnalyticsMediationName;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsPrivacyRestriction;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsReason;

import java.util.List;

import org.json.JSONObject;

/**
 * Public static entry point. Every call is forwarded to one shared ISAnalyticsSdkManager.
 */
public class IronSourceAnalytics {

    /**
     * Holds the singleton instance in a thread safe manner
     */
    private static class InstanceHolder {
        /**
         * Holder idiom: the manager is created when the holder class is first loaded, on the first
         * getImplementation call. The JVM makes class initialization thread-safe, so only one
         * instance is ever built.
         */
        static volatile ISAnalyticsSdkManager instance = new ISAnalyticsSdkManager();
    }

    /**
     * Every public method goes through here, so all of them share the same manager instance.
     */
    private static ISAnalyticsSdkManager getImplementation() {
        return IronSourceAnalytics.InstanceHolder.instance;
    }

    /**
     * Initialize function receives the application context and application key from the app developer.
     * @param context - application context
     * @param appKey - application key
     */
    public static void init(Context context, String appKey) {
        getImplementation().initialize(context, appKey);
    }

    /**
     * The app provides the ID by which it identifies the user
     * @param appUserId - user id
     */
    public static void setAppUserId(String appUserId) {
        getImplementation().setAppUserId(appUserId);
    }

    /**
     * Setting information about the resources of the given type.
     */
    public static void setAppResources(ISAnalyticsResourceType resourceType, List<String> resources) {
        getImplementation().setAppResources(resourceType, resources);
    }

    /**
     * Pass user information to the SDK
     */
    public static void setUserInfo(List<ISAnalyticsMetadata> metadata) {
        getImplementation().setUserInfo(metadata);
    }

    /**
     * Sets the user's privacy restriction
     */
    public static void setUserPrivacy(ISAnalyticsPrivacyRestriction restriction, boolean isEnabled, ISAnalyticsReason reason) {
        getImplementation().setUserPrivacy(restriction, isEnabled, reason);
    }

    /**
     * Pass information about the In App Purchase plugin
     */
    public static void setIAPSettings(ISAnalyticsPurchasingType purchaseType, List<String> permissions) {

        getImplementation().setIAPSettings(purchaseType, permissions);
    }

    /**
     * Reports resources allocated or spent by the user.
     */
    public static void updateUserResources(ISAnalyticsResourceUpdate update) {

        getImplementation().updateUserResources(update);
    }

    /**
     * Reports the user's progress.
     */
    public static void updateProgress(ISAnalyticsUserProgress progress) {
        getImplementation().updateProgress(progress);
    }

    /**
     * Reports an in app purchase.
     */
    public static void updateUserPurchase(ISAnalyticsInAppPurchase purchase) {

        getImplementation().updateUserPurchase(purchase);
    }

    /**
     * Reports ad impression data of the given mediation.
     */
    public static void updateImpressionData(ISAnalyticsMediationName mediationName, JSONObject impressionData) {
        getImplementation().updateImpressionData(mediationName, impressionData);
    }
    public static void updateCustomActivity(ISAnalyticsUserActivity activity) {
        getImplementation().updateCustomActivity(activity);
    }
    /**
     * method to get the Sdk version.
     *
     * @return sdkVersion
     */
    public static String getSdkVersion() {
        // Must match ISAnalyticsConfigFile.getSdkVersion, which supplies the "sdkV" value sent
        // with events.
        return "0.2.0.0";
    }
}
