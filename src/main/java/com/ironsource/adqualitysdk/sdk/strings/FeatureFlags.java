/*
 * Holds the SDK's start state and runs the start in stages. initialize checks the settings and
 * starts tracking on the caller's thread, the stored value is read next, and the init body then
 * runs on the worker thread. The static methods that take the instance let those stages store
 * their results (device params, the event pipeline) and report success or failure. Fields filled
 * by later stages stay null until those stages run. Custom revenues reported early wait in a list
 * until startEvents supplies a queue.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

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
    /**
     * Set only by onInitSuccess, from ConfigProvider; false before a start succeeds.
     */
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
    // The ad-network manager that the init body makes; null until then.
    private DeviceParams deviceParams;
    // The custom mediation revenues the app reported, kept until the event pipeline is there to send them.
    private final List<ISAdQualityCustomMediationRevenue> customRevenues = new ArrayList<ISAdQualityCustomMediationRevenue>();
    // The event pipeline that the init body makes; null until then.
    private EventManager events;
    /**
     * The queue that revenues are posted to; it stays null until startEvents, and while it is null
     * sendRevenues leaves the revenues listed.
     */
    private TaskQueue queue;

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
        // The method is synchronized, so two concurrent starts can never both pass this check.
        if (this.config != null) {
            Logger.logWarn(TAG, "initialize was called again; the first start's settings stay");
            return;
        }
        // The listener and log level are taken even when the start then fails, so the failure is
        // reported to this call's listener and logged at this call's level.
        initListener = config.getAdQualityInitListener();
        logLevel = config.getLogLevel();
        if (activity == null) {
            onInitFailed(this, ISAdQualityInitError.ACTIVITY_IS_NULL, "initialize needs an activity");
            return;
        }
        this.config = config;
        this.appKey = appKey;
        // The application context, not the activity itself, is what gets kept.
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
        // DeviceExtras keeps the battery's state, which its sticky broadcast gives at once and on each change.
        context.registerReceiver(new BatteryExtrasReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Made before the load task runs, so getStorage returns it to the stages that follow.
        storage = new AsyncStorage(context, AsyncStorage.class.getName(), "");
        // The first step reads the stored value (CoreStoredValueLoadTask, on in CoreStoredValueCallback) with this
        // start's test mode and app key; the last flag marks a repeated start.
        new CoreStoredValueLoadTask(this, config.isTestMode(), appKey, false).run();
    }

    ISAdQualityConfig getConfig() {
        return config;
    }

    String getAppKey() {
        return appKey;
    }

    DeviceParams getDeviceParams() {
        return deviceParams;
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
        // The revenue is listed under the lock first, so either this call sends it or, while the
        // queue is null, startEvents sends it later.
        synchronized (customRevenues) {
            customRevenues.add(revenue);
        }
        sendRevenues(this);
    }

    List<ISAdQualityCustomMediationRevenue> getCustomRevenues() {
        // Returns the live list; sendRevenues clears it once a queue exists, so it holds only
        // revenues not yet posted.
        return customRevenues;
    }

    static AsyncStorage getStorage(FeatureFlags featureFlags) {
        return featureFlags.storage;
    }

    // Where the start goes on once the stored value is read: the init body (CoreInitTask) runs on the
    // worker thread.
    static void onStoredValue(FeatureFlags featureFlags, String value, boolean testMode, String appKey, boolean repeated) {
        // The value is stored on the instance before the init body is queued, so it is already set
        // when that body runs.
        featureFlags.storedValue = value;
        ThreadHelper.postToWorkerThread(new CoreInitTask(featureFlags, value, testMode));
    }

    // Starts the ad-network manager again on a new config, on the worker thread.
    static void retryInit(FeatureFlags featureFlags) {
        // Reuses the ad-network manager stored by setDeviceParams and the application context kept
        // by initialize.
        ThreadHelper.postToWorkerThread(new InitAdTask(featureFlags.deviceParams, featureFlags.context, null));
    }

    // The event pipeline is there: the revenues go out as events, once the config has come (the queue).
    static void startEvents(FeatureFlags featureFlags, EventManager events, TaskQueue queue) {
        // events and queue are set together under the revenues' lock, so sendRevenues never sees a
        // queue without its events.
        synchronized (featureFlags.customRevenues) {
            featureFlags.events = events;
            featureFlags.queue = queue;
        }
        sendRevenues(featureFlags);
    }

    private static void sendRevenues(FeatureFlags featureFlags) {
        synchronized (featureFlags.customRevenues) {
            // For example, two revenues reported before startEvents stay listed; startEvents then
            // posts two RevenueTasks and clears the list.
            if (featureFlags.queue == null) {
                return;
            }
            for (ISAdQualityCustomMediationRevenue revenue : featureFlags.customRevenues) {
                featureFlags.queue.post(new RevenueTask(featureFlags.events, revenue));
            }
            // Cleared under the same lock as the posting, so each revenue is posted exactly once.
            featureFlags.customRevenues.clear();
        }
    }

    static void setDeviceParams(FeatureFlags featureFlags, DeviceParams deviceParams) {
        featureFlags.deviceParams = deviceParams;
    }

    static EventManager getEvents(FeatureFlags featureFlags) {
        return featureFlags.events;
    }

    static Context getContext(FeatureFlags featureFlags) {
        return featureFlags.context;
    }

    static ISAdQualityAdListener getAdListener(FeatureFlags featureFlags) {
        return featureFlags.adListener;
    }

    // The SDK runs, as far as its config lets it.
    static void onInitSuccess(FeatureFlags featureFlags) {
        featureFlags.enabled = ConfigProvider.getInstance().isEnabled();
        // Posted to the main thread, as onInitFailed is, so the listener always hears the outcome
        // on the main thread.
        ThreadHelper.postToMainThread(new SuccessTask(featureFlags.initListener));
    }

    // Tells the init listener, on the main thread, that the start failed.
    static void onInitFailed(FeatureFlags featureFlags, ISAdQualityInitError error, String message) {
        ThreadHelper.postToMainThread(new CoreInitFailedTask(featureFlags.initListener, error, message));
    }

    // The success counterpart of CoreInitFailedTask.
    private static final class SuccessTask extends Task {
        private final ISAdQualityInitListener listener;

        SuccessTask(ISAdQualityInitListener listener) {
            this.listener = listener;
        }

        @Override
        public void perform() {
            // A config without an init listener makes success silent.
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
    }
}
