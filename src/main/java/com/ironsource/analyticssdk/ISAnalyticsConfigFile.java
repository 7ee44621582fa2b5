/*
 * Builds and caches the per-app identity and timing values that analytics events carry:
 * application key, bundle id, app version, a persistent install id, first open and purchase
 * timestamps, and static plugin data. The constructor resolves each value once. It reads the value
 * from shared preferences through ISAnalyticsUtils and stores a fresh one when none is saved, then
 * registers itself as the live preferences listener. After that, ISAnalyticsUtils pushes updated
 * "lup" and "fp" timestamps into the cached fields, while setAppUserId and setPluginData replace
 * values directly. ISAnalyticsEventBaseDao reads the getters to fill the common event JSON.
 */
package com.ironsource.analyticssdk;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.analyticssdk.repository.ISAnalyticsPreInitConfigRepository;

public class ISAnalyticsConfigFile implements LiveSharedPreferencesListener {

    /**
     * Static, so plugin values are shared by every instance and can be set through setPluginData
     * before or after any instance is built.
     */
    private static String pluginType;
    private static String pluginVersion;
    private static String pluginFrameworkVersion;
    private String appVersion;
    private String applicationKey;
    private String appUserId;
    private String bundleId;
    private String auId;
    /**
     * Becomes true only when resolveAuId finds no id stored in the analytics preferences during
     * construction.
     */
    private boolean newUser = false;
    private long firstOpenDate;
    /**
     * Epoch millis, with 0 meaning no purchase recorded; kept in step with the stored "lup" value
     * through onLiveSharedPreferencesChanged.
     */
    private long lastUserPurchaseDate;
    private long userFirstPurchaseDate;

    public ISAnalyticsConfigFile(Context context, String applicationKey, ISAnalyticsPreInitConfigRepository preInitConfigRepository) {
        this.applicationKey = applicationKey;
        bundleId = ISAnalyticsDeviceStatus.getBundleId(context);
        appVersion = ISAnalyticsDeviceStatus.getAppVersion(context, bundleId);
        auId = resolveAuId(context);
        firstOpenDate = resolveFirstOpenDate(context);
        lastUserPurchaseDate = resolveLastPurchaseDate(context, preInitConfigRepository);
        userFirstPurchaseDate = resolveFirstPurchaseDate(context);
        // Registration comes last and replaces whatever listener ISAnalyticsUtils held, so only
        // the most recently built instance receives later purchase updates.
        ISAnalyticsUtils.setLiveSharedPreferencesListener(this);
    }

    private long resolveLastPurchaseDate(Context context, ISAnalyticsPreInitConfigRepository preInitConfigRepository) {
        // No saved last purchase date for a user who already purchased: save the current time
        long lastPurchaseDate = ISAnalyticsUtils.getLastPurchaseDate(context);
        if (lastPurchaseDate == 0 && preInitConfigRepository.isPurchasedUser()) {
            lastPurchaseDate = ISAnalyticsUtils.saveLastPurchaseDate(context);
        }
        return lastPurchaseDate;
    }

    void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    private long resolveFirstOpenDate(Context context) {
        long firstOpenDate = ISAnalyticsUtils.getFirstOpenDate(context);
        // A stored 0 means no first open was ever saved, so the current time becomes the first
        // open date and is persisted.
        if (firstOpenDate == 0) {
            firstOpenDate = System.currentTimeMillis();
            ISAnalyticsUtils.setFirstOpenDate(context);
        }
        return firstOpenDate;
    }

    private long resolveFirstPurchaseDate(Context context) {
        long firstPurchaseDate = ISAnalyticsUtils.getFirstOpenDate(context);
        if (firstPurchaseDate == 0) {
            firstPurchaseDate = System.currentTimeMillis();
            ISAnalyticsUtils.setFirstOpenDate(context);
        }
        return firstPurchaseDate;
    }

    private String resolveAuId(Context context) {
        String auId = ISAnalyticsUtils.readAuId(context);

        if (TextUtils.isEmpty(auId)) {
            // Set even when the older preferences supply an id, because only the analytics store
            // is checked here; ISAnalyticsInitializer uses this flag to log the new-user event.
            newUser = true;
            /*fallback
             * read auid from supersonic shared preferences and save it,
             * if empty, create a new auid and save it
             */
            auId = ISAnalyticsUtils.readSupersonicAuId(context);
            if (auId.isEmpty()) {
                auId = ISAnalyticsUtils.generateAndSaveAuId(context);
            }
            else {
                // Copying the found id into the analytics store makes later launches take the
                // non-empty path and leave newUser false.
                ISAnalyticsUtils.saveAuId(context, auId);
            }
        }
        return auId;
    }

    public static synchronized void setPluginData(String type, String version, String frameworkVersion) {
        if (type != null) {
            // The type is kept only if it is letters and digits, otherwise cleared: "Unity" is
            // stored, while "unity-5" becomes null and is then left out of event JSON.
            pluginType = type.matches("^[a-zA-Z0-9]*$") ? type : null;
        }
        // Null arguments leave the earlier value in place rather than clearing it.
        if (version != null) {
            pluginVersion = version;
        }
        if (frameworkVersion != null) {
            pluginFrameworkVersion = frameworkVersion;
        }
    }

    public String getPluginType() {
        return pluginType;
    }
    public String getPluginVersion() {
        return pluginVersion;
    }
    public String getPluginFrameworkVersion() {
        return pluginFrameworkVersion;
    }
    public String getAppVersion() {
        return appVersion;
    }
    public String getBundleId() { return bundleId; }
    public String getApplicationKey() {
        return applicationKey;
    }
    public String getSdkVersion() {
        return "0.2.0.0";
    }
    public String getAuId() {
        return auId;
    }
    public boolean isNewUser() {
        return newUser;
    }
    public long getFirstOpenDate() { return firstOpenDate; }
    public long getLastUserPurchaseDate() { return lastUserPurchaseDate;}
    public long getUserFirstPurchaseDate(){return userFirstPurchaseDate;}

    @Override
    public void onLiveSharedPreferencesChanged(String key, long value) {
        // Keys other than "lup" and "fp" are ignored; the value is the millis just written to
        // preferences.
        if (key.equals("lup")){
            this.lastUserPurchaseDate = value;
        }
        else if (key.equals("fp")){
            this.userFirstPurchaseDate = value;
        }
    }
}
