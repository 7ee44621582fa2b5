/*
 * Static helpers for the SDK's persisted state and device facts. Most methods read or write one
 * key in the "isanalytics_shared_preferences" file: the install id, the first open, last purchase
 * and first purchase timestamps, and comma-separated event id lists. Writes use apply, which
 * updates the in-memory preferences at once and saves to disk in the background. The purchase
 * setters also notify a single registered LiveSharedPreferencesListener, which is how
 * ISAnalyticsConfigFile keeps its cached timestamps current. The remaining helpers report
 * connectivity, connection type, time-of-day text and the network country and operator codes from
 * the resource configuration.
 */
package com.ironsource.analyticssdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ironsource.analyticssdkeventsmodule.ISAnalyticsTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;

public class ISAnalyticsUtils {
    /**
     * Default returned by the id readers when nothing is stored or the context is null; callers
     * test the result with isEmpty.
     */
    public static final String NOT_SAVED_NUMBER_SHARED_PREFERENCE = "";
    private static int serr = 1;
    /**
     * Only one listener is held; each call to setLiveSharedPreferencesListener replaces the
     * previous one.
     */
    private static LiveSharedPreferencesListener listener;

    static void setLiveSharedPreferencesListener(LiveSharedPreferencesListener li) {
        listener = li;
    }

    /**
     *
     * @return String auId
     * @implSpec method generates a new auId and saves it on shared preferences
     */
    static String generateAndSaveAuId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // A random version 4 UUID in its 36-character text form.
        String auid = UUID.randomUUID().toString();
        editor.putString("auid", auid);
        // apply returns before the disk write finishes, but readAuId sees the new id right away
        // through the in-memory preferences.
        editor.apply();
        return auid;
    }
    static void saveAuId(Context context, String auId) {
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("auid", auId);
        editor.apply();
    }
    static String readAuId(Context context) {
        // A null context yields the default, which resolveAuId treats as no stored id.
        if (context == null) return NOT_SAVED_NUMBER_SHARED_PREFERENCE;
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("auid", NOT_SAVED_NUMBER_SHARED_PREFERENCE);
    }

    // Fallback method - reads the auid from the supersonic shared preferences
    static String readSupersonicAuId(Context context) {

        if (context == null) return NOT_SAVED_NUMBER_SHARED_PREFERENCE;
        // Reads from a separate preferences file, used only as a fallback source for an id saved
        // there earlier.
        SharedPreferences sharedPreferences = context.getSharedPreferences("supersonic_shared_preferen", Context.MODE_PRIVATE);
        return sharedPreferences.getString("auid", NOT_SAVED_NUMBER_SHARED_PREFERENCE);
    }

    public static String getTimeStr() {
        // Gives only the time of day with milliseconds, such as "14:03:07.512", with no date; the
        // US locale keeps the digits ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        Date date = new Date();
        long timeMillis = date.getTime();
        return sdf.format(timeMillis);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network reports as not connected.
        if (info == null) {
            return false;
        } else {
            return info.isConnected();
        }
    }

    public static String getConnectionType(Context context) {
        if (context == null) {
            return "none";
        }
        ConnectivityManager systemService = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (systemService == null) {
            return "none";
        }

        // API 23 and above inspect the active network's transports; older levels fall back to the
        // type name of NetworkInfo.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            NetworkCapabilities nc = systemService.getNetworkCapabilities(systemService.getActiveNetwork());
            if (nc == null) {
                return "none";
            }
            // Wi-Fi is checked first, so a network carrying both transports reports "wifi"; any
            // other transport, such as Ethernet, reports "none".
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "cellular";
            } else {
                return "none";
            }
        } else {
            NetworkInfo activeNetwork = systemService.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                return "none";
            } else if (activeNetwork.getTypeName().equalsIgnoreCase("WIFI")) {
                return "wifi";
            } else if (activeNetwork.getTypeName().equalsIgnoreCase("MOBILE")) {
                return "cellular";
            } else {
                return "none";
            }
        }
    }

    public static int getSerr() {
        return serr;
    }

    private static long getTodayMidnightMillis() {
        Date todayDate = new Date();
        long todayMillis;
        // Formatting today's date without a time and parsing it back yields 00:00 in the default
        // time zone: a call at 14:30 local time returns the millis of that day's local midnight.
        SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
        try {
            String midnight = s.format(todayDate);
            Date midNightDate = s.parse(midnight);
            todayMillis = midNightDate.getTime();
        } catch (Exception e) {
            // On a parse failure 0 is returned, and initFirstPurchaseDate stores that value as it
            // is.
            todayMillis = 0;
        }
        return todayMillis;
    }

    static long setFirstOpenDate(Context context){
        // Overwrites any stored value, so callers check getFirstOpenDate for 0 first; unlike the
        // purchase setters it notifies no listener.
        long firstOpenTime = ISAnalyticsTimeUtils.calculateCurrentTimeMS();
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("fo", firstOpenTime);
        editor.apply();
        return firstOpenTime;
    }


    static long getFirstOpenDate(Context context){
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        // 0 marks a first open date that was never set.
        return prefs.getLong("fo", 0);
    }

    static long saveLastPurchaseDate(Context context){
        long purchaseTimeMilis = ISAnalyticsTimeUtils.calculateCurrentTimeMS();
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("lup", purchaseTimeMilis);
        editor.apply();
        // This setter and updatePurchaseData notify the listener, which keeps the cached config
        // fields in step with the stored "lup" and "fp".
        if(listener != null){
            listener.onLiveSharedPreferencesChanged("lup", purchaseTimeMilis);
        }
        return purchaseTimeMilis;
    }


    static long getLastPurchaseDate(Context context){
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getLong("lup", 0);
    }

    static long getFirstPurchaseDate(Context context){
        SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getLong("fp", 0);
    }

    /**
     *
     * @return true if the first purchase date was set now
     */
    static boolean initFirstPurchaseDate(Context context){
        if( getFirstPurchaseDate(context) == 0){ // no first purchase date saved yet
            // The first purchase date is day-granular: any purchase today stores today's local
            // midnight.
            long todayMillis = getTodayMidnightMillis();
            SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("fp", todayMillis);
            editor.apply();
            // Returning true lets updatePurchaseData notify the listener only when "fp" was
            // actually written.
            return true;
        }
        return false;
    }

    /**
     * Records a purchase made now: its time as the last purchase date and, on the first purchase,
     * its day as the first purchase date.
     */
    static void updatePurchaseData(Context context){
        // Always refreshes "lup" first, and that call notifies the listener itself; "fp" is
        // written only while it is still unset.
        saveLastPurchaseDate(context);
        if (initFirstPurchaseDate(context) && listener != null) {
            // apply has already updated the in-memory preferences, so this read returns the
            // midnight value just stored.
            listener.onLiveSharedPreferencesChanged("fp", getFirstPurchaseDate(context));
        }
    }

    /**
     * The first purchase date, sent with purchase events as "pft".
     */
    static long getPurchaseData(Context context){
        return getFirstPurchaseDate(context);
    }

    public static int getNetworkMCC(Context context){
        // Stays -1 when the context is null or the configuration cannot be read.
        int networkMCC = -1;
        if(context != null) {
            try {
                Configuration configuration = context.getResources().getConfiguration();
                networkMCC = configuration.mcc;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return networkMCC;
    }

    public static int getNetworkMNC(Context context){
        // Same -1 rule as getNetworkMCC.
        int networkMNC = -1;
        if(context != null) {
            try {
                Configuration configuration = context.getResources().getConfiguration();
                networkMNC = configuration.mnc;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return networkMNC;
    }

    /**
     * Parses the stored comma-separated id list into an int array: "3,15,40" gives {3, 15, 40},
     * and since StringTokenizer skips empty tokens, "3,,4" gives {3, 4}. A missing or empty value
     * returns null, and a token that is not an int throws inside the try, so the whole result
     * stays null. Synchronized static methods share the class lock, so the list readers never run
     * at the same time.
     */
    public static synchronized int[] getDefaultOptInEvents(Context context, String configFileName) {
        int[] optedInEvents = null;

        try {
            SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
            String opt = prefs.getString("default_opt_in_events", null);

            if (!TextUtils.isEmpty(opt)) {
                StringTokenizer st = new StringTokenizer(opt, ",");

                List<Integer> events = new ArrayList<Integer>();
                while (st.hasMoreTokens()) {
                    String currToken = st.nextToken();
                    int currEvent = Integer.parseInt(currToken);
                    events.add(currEvent);
                }

                int numEvents = events.size();
                // The array is created only after every token has parsed, which is why a bad token
                // leaves the result null rather than partly filled.
                optedInEvents = new int[numEvents];

                for (int i = 0; i < numEvents; i++) {
                    optedInEvents[i] = events.get(i).intValue();
                }
            }
        } catch (Exception e) {
        }

        return optedInEvents;
    }

    /**
     * Same format and null rules as getDefaultOptInEvents, read from "default_opt_out_events".
     */
    public static synchronized int[] getDefaultOptOutEvents(Context context, String configFileName) {
        int[] optedOutEvents = null;

        try {
            SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
            String opt = prefs.getString("default_opt_out_events", null);

            if (!TextUtils.isEmpty(opt)) {
                StringTokenizer st = new StringTokenizer(opt, ",");

                List<Integer> events = new ArrayList<Integer>();
                while (st.hasMoreTokens()) {
                    String currToken = st.nextToken();
                    int currEvent = Integer.parseInt(currToken);
                    events.add(currEvent);
                }

                int numEvents = events.size();
                optedOutEvents = new int[numEvents];

                for (int i = 0; i < numEvents; i++) {
                    optedOutEvents[i] = events.get(i).intValue();
                }
            }
        } catch (Exception e) {
        }

        return optedOutEvents;
    }

    /**
     * Same parsing and null rules as getDefaultOptInEvents, read from "default_trigger_events".
     */
    public static synchronized int[] getDefaultTriggerEvents(Context context, String configFileName) {
        int[] triggerEvents = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
            String trigger = prefs.getString("default_trigger_events", null);

            if (!TextUtils.isEmpty(trigger)) {
                StringTokenizer st = new StringTokenizer(trigger, ",");

                List<Integer> events = new ArrayList<Integer>();
                while (st.hasMoreTokens()) {
                    String currToken = st.nextToken();
                    int currEvent = Integer.parseInt(currToken);
                    events.add(currEvent);
                }

                int numEvents = events.size();
                triggerEvents = new int[numEvents];

                for (int i = 0; i < numEvents; i++) {
                    triggerEvents[i] = events.get(i).intValue();
                }
            }
        } catch (Exception e) {
        }

        return triggerEvents;
    }

    /**
     * Same parsing and null rules as getDefaultOptInEvents, read from
     * "default_non_connectivity_events".
     */
    public static synchronized int[] getDefaultNonConnectivityEvents(Context context, String configFileName) {
        int[] nonConnectivityEvents = null;

        try {
            SharedPreferences prefs = context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE);
            String nonConnectivity = prefs.getString("default_non_connectivity_events", null);

            if (!TextUtils.isEmpty(nonConnectivity)) {
                StringTokenizer st = new StringTokenizer(nonConnectivity, ",");

                List<Integer> events = new ArrayList<>();
                while (st.hasMoreTokens()) {
                    String currToken = st.nextToken();
                    int currEvent = Integer.parseInt(currToken);
                    events.add(currEvent);
                }

                int numEvents = events.size();
                nonConnectivityEvents = new int[numEvents];

                for (int i = 0; i < numEvents; i++) {
                    nonConnectivityEvents[i] = events.get(i);
                }
            }
        } catch (Exception e) {
        }

        return nonConnectivityEvents;
    }

}
