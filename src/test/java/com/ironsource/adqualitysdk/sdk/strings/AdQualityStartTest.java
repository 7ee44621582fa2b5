/*
 * Robolectric tests of the SDK start and of the user's data. Each test begins from a cleared core:
 * resetCore uses reflection to null DeviceExtras' userId, userConsent and segment and
 * FeatureFlags' instance, and it drops the bridge's init listener, so a start from an earlier test
 * can't make initialize look repeated. Assertions read the core from FeatureFlags.getInstance and
 * the JSON that DeviceExtras.addExtras fills.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.internal.IronSourceUnityBridge;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The start and the user's data, from an app's call and from the engine's bridge to the core. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdQualityStartTest {
    /**
     * Set up to the resumed state, so it can be the current activity that a start records.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void resetCore() throws Exception {
        for (String name : new String[] {"userId", "userConsent", "segment"}) {
            clear(DeviceExtras.class, name);
        }
        clear(FeatureFlags.class, "instance");
        IronSourceUnityBridge.setInitListener(null);
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver works because the fields are static; a misspelled name throws
        // NoSuchFieldException and fails the test at setup.
        field.set(null, null);
    }

    private static JSONObject reported() throws Exception {
        JSONObject json = new JSONObject();
        // addExtras writes what the SDK reports about the user into the given object, so the tests
        // read user_id, user_consent and segment from it.
        DeviceExtras.addExtras(json);
        return json;
    }

    @Test
    public void appStartReachesTheCoreAndARepeatedStartIsIgnored() throws Exception {
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId("user_1")
                .setLogLevel(ISAdQualityLogLevel.DEBUG).setTestMode(true).build();
        IronSourceAdQuality.getInstance().initialize(activity, "app_key", config);
        // This second start, with another key and log level, must change nothing: the asserts
        // below still see the first config, "app_key" and DEBUG.
        IronSourceAdQuality.getInstance().initialize(activity, "other_key",
                new ISAdQualityConfig.Builder().setLogLevel(ISAdQualityLogLevel.ERROR).build());

        FeatureFlags core = FeatureFlags.getInstance();
        assertSame(config, core.getConfig());
        assertEquals("app_key", core.getAppKey());
        assertEquals(ISAdQualityLogLevel.DEBUG, core.getLogLevel());
        // The core keeps the application context while the tracker keeps the activity itself.
        assertSame(activity.getApplicationContext(), FeatureFlags.getContext(core));
        assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());
        assertEquals("user_1", reported().getString("user_id"));
    }

    @Test
    public void startWithoutActivityFailsThroughTheListenerAndALaterStartRuns() {
        IronSourceAdQuality.getInstance().initialize(null, "app_key",
                new ISAdQualityConfig.Builder().setAdQualityInitListener(new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        heard.add("success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        heard.add(error.name());
                    }
                }).build());
        // idle runs everything posted to the main looper, so the listener has been called by the
        // asserts whether the failure was posted or delivered directly.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals(ISAdQualityInitError.ACTIVITY_IS_NULL.name(), heard.get(0));
        // A failed start leaves no config, so the next initialize is not treated as a repeat and
        // does set the key.
        assertNull(FeatureFlags.getInstance().getConfig());

        IronSourceAdQuality.getInstance().initialize(activity, "app_key", new ISAdQualityConfig.Builder().build());
        assertEquals("app_key", FeatureFlags.getInstance().getAppKey());
    }

    @Test
    public void bridgeStartBuildsTheConfigAndForwardsTheResultToTheEngine() {
        // The bridge call takes no activity argument, so the test first sets the engine's static
        // current activity.
        UnityPlayer.currentActivity = activity;
        // The asserts show what these arguments become: "app_key" as key, test mode on, VERBOSE,
        // the source string kept as given, and no user id.
        IronSourceUnityBridge.initialize2("app_key", "ignored", false, true, ISAdQualityLogLevel.VERBOSE, "unity", true);

        FeatureFlags core = FeatureFlags.getInstance();
        ISAdQualityConfig config = core.getConfig();
        assertEquals("app_key", core.getAppKey());
        assertTrue(config.isTestMode());
        assertEquals(ISAdQualityLogLevel.VERBOSE, core.getLogLevel());
        assertEquals("unity", config.getInitializationSource());
        assertNull(config.getUserId());

        // The engine's listener, set after the start, hears the outcome as an int.
        IronSourceUnityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                heard.add("success");
            }

            @Override
            public void adQualitySdkInitFailed(int errorCode, String message) {
                heard.add("failed " + errorCode);
            }
        });
        // Calls the core's result hooks directly, after the engine listener is set. The failure
        // must reach it as the int from getValue(), in the same order as these calls.
        FeatureFlags.onInitFailed(core, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "timeout");
        FeatureFlags.onInitSuccess(core);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed " + ISAdQualityInitError.CONFIG_LOAD_TIMEOUT.getValue(), heard.get(0));
        assertEquals("success", heard.get(1));
    }

    @Test
    public void bridgeCallsPutTheUsersDataIntoWhatTheSdkReports() throws Exception {
        IronSourceUnityBridge.changeUserId2("user_2");
        IronSourceUnityBridge.setUserConsent2(false);
        // The malformed second call must not replace or clear the segment, since the asserts still
        // find tier in custom_data.
        IronSourceUnityBridge.setSegmentFromJson("{\"tier\":3}");
        IronSourceUnityBridge.setSegmentFromJson("{not json");
        JSONObject json = reported();
        assertEquals("user_2", json.getString("user_id"));
        assertFalse(json.getBoolean("user_consent"));
        // getString also converts a number, so this passes whether 3 was kept as a number or as
        // text.
        assertEquals("3", json.getJSONObject("segment").getJSONObject("custom_data").getString("tier"));

        // The list is fetched before the reports and checked after them, so reports must be
        // appended to the same live list the core returned.
        List<ISAdQualityCustomMediationRevenue> revenues = FeatureFlags.getInstance().getCustomRevenues();
        // The ad type is passed through getValue(), so the int round-trips to REWARDED_VIDEO, and
        // 2 maps to OTHER as the inline note says.
        IronSourceUnityBridge.reportCustomMediationRevenue(2 /* OTHER */,
                ISAdQualityAdType.REWARDED_VIDEO.getValue(), "level_end", 0.25);
        // Codes 99 map to UNKNOWN network and ad type instead of throwing, and a null placement
        // with zero revenue is still stored.
        IronSourceUnityBridge.reportCustomMediationRevenue(99, 99, null, 0);
        assertEquals(2, revenues.size());
        assertEquals(ISAdQualityMediationNetwork.OTHER, revenues.get(0).getMediationNetwork());
        assertEquals(ISAdQualityAdType.REWARDED_VIDEO, revenues.get(0).getAdType());
        assertEquals("level_end", revenues.get(0).getPlacement());
        assertEquals(0.25, revenues.get(0).getRevenue(), 0);
        assertEquals(ISAdQualityAdType.UNKNOWN, revenues.get(1).getAdType());
        assertEquals(ISAdQualityMediationNetwork.UNKNOWN, revenues.get(1).getMediationNetwork());
    }
}
