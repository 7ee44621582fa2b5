/*
 * Public entry point for the app. It is a lazily created singleton, and its methods all pass
 * straight through to FeatureFlags.getInstance() without checking or changing their arguments.
 * Only getSDKVersion is static, and it returns a constant, so it works before initialize is
 * called.
 */
package com.ironsource.adqualitysdk.sdk;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.strings.FeatureFlags;

/**
 * What an app calls (singleton): it starts the ad-quality SDK and hands it what the app knows
 * about its user. Each call goes on to the SDK's core.
 */
public final class IronSourceAdQuality {

    // No version string is in the code; this one is chosen for this build.
    private static final String SDK_VERSION = "1.0.0";

    /**
     * This field is created on the first getInstance call and is then kept for the life of the
     * process.
     */
    private static IronSourceAdQuality instance;

    private IronSourceAdQuality() {
    }

    /**
     * The method is synchronized on the class, so concurrent first calls still create only one
     * instance.
     */
    public static synchronized IronSourceAdQuality getInstance() {
        if (instance == null) {
            instance = new IronSourceAdQuality();
        }
        return instance;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public void initialize(Activity activity, String appKey, ISAdQualityConfig config) {
        FeatureFlags.getInstance().initialize(activity, appKey, config);
    }

    public void changeUserId(String userId) {
        FeatureFlags.getInstance().changeUserId(userId);
    }

    public void setUserConsent(boolean consent) {
        FeatureFlags.getInstance().setUserConsent(consent);
    }

    public void setSegment(ISAdQualitySegment segment) {
        FeatureFlags.getInstance().setSegment(segment);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        FeatureFlags.getInstance().sendCustomMediationRevenue(revenue);
    }
}
