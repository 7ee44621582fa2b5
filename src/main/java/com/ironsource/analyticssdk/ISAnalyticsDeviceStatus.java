/*
 * Stateless static getters over Context, Build, Locale, TimeZone and TelephonyManager. Each call
 * reads its source again and nothing is cached. Getters that depend on the package manager or the
 * telephony service return null, not an exception, when that source is unavailable.
 */
package com.ironsource.analyticssdk;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the app's and the device's properties sent with every event.
 */
public class ISAnalyticsDeviceStatus {

    public static String getBundleId(Context context) {
        return context.getPackageName();
    }

    /**
     * Null when the package can't be read.
     */
    public static String getAppVersion(Context context, String bundleId) {
        try {
            // Flag 0 asks for no extra package details; a name that isn't installed throws, and
            // the catch below turns that into null.
            return context.getPackageManager().getPackageInfo(bundleId, 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceOs() {
        return "Android";
    }

    /**
     * The release and the API level, e.g. "15(35)".
     */
    public static String getCombinedAndroidVersion() {
        return Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDeviceOEM() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getMobileCarrier(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
    }

    public static String getMobileCountryCodeISO(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
    }

    public static String getDeviceTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static int getDeviceTimeZoneOffsetInMinutes() {
        // getOffset at the current instant includes daylight saving. Integer division truncates
        // toward zero: for example 19800000 ms gives 330 and -12600000 ms gives -210.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
