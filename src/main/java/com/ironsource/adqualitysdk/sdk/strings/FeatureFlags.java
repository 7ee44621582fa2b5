package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad-quality core (singleton). Logger reads its log settings on every call, so neither its
 * constructor nor its getters may log.
 */
public final class FeatureFlags {

    private static final String TAG = "FeatureFlags";

    private static FeatureFlags instance;

    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private boolean logEnabled;
    private boolean enabled;

    // Set by a start that got an activity; null until then.
    private ISAdQualityConfig config;
    private String appKey;
    private Context context;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    // The SDK's persistent store, made by the start; storedValue is what its first step read back.
    private AsyncStorage storage;
    private String storedValue;
    // The custom mediation revenues the app reported, kept for the event pipeline to send.
    private final List<ISAdQualityCustomMediationRevenue> customRevenues = new ArrayList<ISAdQualityCustomMediationRevenue>();

    private FeatureFlags() {
    }

    public static synchronized FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }

    // The configured level; INFO until one is set. Never null.
    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    // The internal override under which Logger prints everything.
    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The SDK's start: keeps the app's settings and its application context and starts the
     * activity tracking. Only the first start that gets an activity counts; without an activity
     * the init listener hears of the failure, and a later call may start again.
     */
    public synchronized void initialize(Activity activity, String appKey, ISAdQualityConfig config) {
        if (this.config != null) {
            Logger.logWarn(TAG, "initialize was called again; the first start's settings stay");
            return;
        }
        initListener = config.getAdQualityInitListener();
        logLevel = config.getLogLevel();
        if (activity == null) {
            onInitFailed(this, ISAdQualityInitError.ACTIVITY_IS_NULL, "initialize needs an activity");
            return;
        }
        this.config = config;
        this.appKey = appKey;
        context = activity.getApplicationContext();
        adListener = config.getAdQualityAdListener();
        if (config.getUserId() != null) {
            DeviceExtras.setUserId(config.getUserId());
        }
        ActivityTracker.getInstance().init(activity);
        // The frame ticker that the view tracking runs on, and the touch overlay of each activity.
        FrameTicker.getInstance().start();
        InfoProvider.getInstance().start();
        // The WebView tracking: finds the ads' WebViews as the view tracking sees views, and wraps their clients.
        ThreadHelper.runOnMainThread(new WebViewImpressionTracker.StartTask());
        storage = new AsyncStorage(context, AsyncStorage.class.getName(), "");
        // The first step reads the stored value (FeatureFlags$1, on in FeatureFlags$1$1) with this
        // start's test mode and app key; the last flag marks a repeated start.
        new FeatureFlags$1(this, config.isTestMode(), appKey, false).run();
    }

    ISAdQualityConfig getConfig() {
        return config;
    }

    String getAppKey() {
        return appKey;
    }

    public void changeUserId(String userId) {
        DeviceExtras.setUserId(userId);
    }

    public void setUserConsent(boolean consent) {
        DeviceExtras.setUserConsent(consent);
    }

    public void setSegment(ISAdQualitySegment segment) {
        DeviceExtras.setSegment(segment.toJson());
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        synchronized (customRevenues) {
            customRevenues.add(revenue);
        }
    }

    List<ISAdQualityCustomMediationRevenue> getCustomRevenues() {
        return customRevenues;
    }

    static AsyncStorage getStorage(FeatureFlags featureFlags) {
        return featureFlags.storage;
    }

    // Where the start goes on once the stored value is read; the init that follows it keeps it.
    static void onStoredValue(FeatureFlags featureFlags, String value, boolean testMode, String appKey, boolean repeated) {
        featureFlags.storedValue = value;
    }

    static Context getContext(FeatureFlags featureFlags) {
        return featureFlags.context;
    }

    static ISAdQualityAdListener getAdListener(FeatureFlags featureFlags) {
        return featureFlags.adListener;
    }

    static void onInitSuccess(FeatureFlags featureFlags) {
        ThreadHelper.postToMainThread(new SuccessTask(featureFlags.initListener));
    }

    // Tells the init listener, on the main thread, that the start failed.
    static void onInitFailed(FeatureFlags featureFlags, ISAdQualityInitError error, String message) {
        ThreadHelper.postToMainThread(new FeatureFlags$7(featureFlags.initListener, error, message));
    }

    // The success counterpart of FeatureFlags$7.
    private static final class SuccessTask extends Task {
        private final ISAdQualityInitListener listener;

        SuccessTask(ISAdQualityInitListener listener) {
            this.listener = listener;
        }

        @Override
        public void perform() {
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
    }
}
