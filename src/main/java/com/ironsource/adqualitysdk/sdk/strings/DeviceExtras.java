/*
 * All state is static, and every method that reads or writes it is synchronized on the class. This
 * lets app setters, broadcast handling and report building run on different threads. The user
 * values persist until the app changes them, while the broadcast and activity extras are replaced
 * whole on each update. The add methods write into a JSONObject the caller passes. Context, flag,
 * OS, locale, screen and time extras are computed fresh per call and never stored.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extras that DeviceInfoCollector adds to the data of each report. What the app sets about its
 * user (its id, consent and segment) is kept here for them, and so are the extras of the broadcast
 * that the start registers for (BatteryExtrasReceiver: the battery's state) and what the current activity
 * shows (initExtras).
 */
public final class DeviceExtras {

    /**
     * These are null until the app sets them. Consent is a boxed Boolean, so that "unset" differs
     * from false.
     */
    private static String userId;
    private static Boolean userConsent;
    private static JSONObject segment;
    /**
     * These start as empty objects, so reads before the first broadcast or resume see {} rather
     * than null.
     */
    private static JSONObject intentExtras = new JSONObject();
    private static JSONObject activityExtras = new JSONObject();

    private DeviceExtras() {
    }

    static synchronized void setUserId(String id) {
        userId = id;
    }

    static synchronized void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    static synchronized void setSegment(JSONObject json) {
        segment = json;
    }

    /** Adds the user's id, consent and segment; a value that the app never set is left out. */
    public static synchronized void addExtras(JSONObject json) throws JSONException {
        // putOpt skips null values, so an unset field is absent from the JSON rather than written
        // as null.
        json.putOpt("user_id", userId);
        json.putOpt("user_consent", userConsent);
        json.putOpt("segment", segment);
    }

    /**
     * A new object is built each time, so keys from the previous broadcast do not survive. An
     * intent with no extras yields {}.
     */
    static synchronized void handleIntent(Intent intent) {
        Map<String, Object> values = new HashMap<String, Object>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                values.put(key, extras.get(key));
            }
        }
        intentExtras = new JSONObject(values);
    }

    static synchronized void initExtras(Activity activity) throws JSONException {
        // The orientation is the Configuration int, 1 for portrait and 2 for landscape. The object
        // is replaced whole on each resume.
        activityExtras = new JSONObject().put("activity", activity.getClass().getName())
                .put("orientation", activity.getResources().getConfiguration().orientation);
    }

    /** The extras of the last broadcast that BatteryExtrasReceiver got. */
    public static synchronized JSONObject getExtras() {
        // The stored object itself is returned, not a copy. handleIntent replaces it rather than
        // editing it.
        return intentExtras;
    }

    public static JSONObject getContextExtras(Context context) throws JSONException {
        return new JSONObject().put("package", context.getPackageName())
                .put("target_sdk", context.getApplicationInfo().targetSdkVersion);
    }

    /** What the current activity shows. */
    public static synchronized void addSessionExtras(Context context, JSONObject json) throws JSONException {
        // Each activity key is copied into json and overwrites any same-named key already there.
        for (Iterator<String> keys = activityExtras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            json.put(key, activityExtras.get(key));
        }
    }

    /** Whether the app is debuggable, and, when the flag is set, who installed it. */
    public static void addFlagExtras(Context context, JSONObject json, boolean flag) throws JSONException {
        // This tests the FLAG_DEBUGGABLE bit of the application flags. For example, flags 0x2
        // gives true.
        json.put("debuggable", (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        if (flag) {
            // putOpt drops a null installer name, so an app with no recorded installer gets no
            // "installer" key.
            json.putOpt("installer", context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        }
    }

    public static void addMoreExtras(JSONObject json) throws JSONException {
        json.put("os_version", Build.VERSION.RELEASE).put("api_level", Build.VERSION.SDK_INT);
    }

    public static void addCoreExtras(Context context, JSONObject json) throws JSONException {
        // Locale.toString gives forms such as "en_US".
        json.put("language", context.getResources().getConfiguration().locale.toString());
    }

    public static void addDeviceExtras(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height are in pixels. density is widened to double so the JSON holds a
        // floating value.
        json.put("screen_width", metrics.widthPixels).put("screen_height", metrics.heightPixels).put("density", (double) metrics.density);
    }

    /** The report's time. */
    public static void addTailExtras(JSONObject json) throws JSONException {
        // The time is milliseconds since the epoch, taken when the method is called.
        json.put("time", System.currentTimeMillis());
    }
}
