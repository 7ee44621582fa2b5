/*
 * Drives the bridge singleton the way the engine's scripts do, with plain strings, string arrays
 * and JSON text, and checks that the values reach the SDK. Some values land in the shared base
 * fields, and each update call produces a stored event whose additional data carries figures from
 * its JSON input. Both tests first reset TestSdk and give UnityPlayer a Robolectric activity, and
 * only then take the bridge instance.
 */
package com.ironsource.unity.analyticsandroidbridge;

import static com.ironsource.analyticssdk.TestSdk.APP_KEY;
import static com.ironsource.analyticssdk.TestSdk.awaitStoredEvent;
import static com.ironsource.analyticssdk.TestSdk.baseFields;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ironsource.analyticssdk.IronSourceAnalytics;
import com.ironsource.analyticssdk.TestSdk;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bridge called with string and JSON arguments, as the engine's scripts call it.
 */
@RunWith(RobolectricTestRunner.class)
public class ISAnalyticsAndroidBridgeTest {

    @Test
    public void scriptCallsReachTheSdk() throws Exception {
        // Each test starts from TestSdk.reset, passing TestSdk.closedAddress() for both of the
        // addresses it takes.
        TestSdk.reset(TestSdk.closedAddress(), TestSdk.closedAddress());
        // setup() takes the Robolectric activity through create, start and resume before it is
        // stored in the static field that UnityPlayer exposes.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ISAnalyticsAndroidBridge bridge = ISAnalyticsAndroidBridge.getInstance();

        bridge.setPluginType("Unity", "1.0", "2022.3");
        bridge.setAppUserId("player_1");
        bridge.setAppResources("CURRENCIES", new String[] {"coins"});
        bridge.setUserInfo("{\"AGE\":30,\"CREATION_DATE\":\"03/15/2020\",\"LOGIN_TYPE\":\"EMAIL\"}");
        bridge.setIAPSettings("PURCHASE_ITEMS", new String[] {"sword"});
        // The settings calls come before initWithAppKey and the update calls come after it, so one
        // run exercises both sides of initialisation.
        bridge.initWithAppKey(APP_KEY);
        bridge.setUserPrivacy("RESTRICTED_DATA", false, "GDPR");
        bridge.updateUserResources("{\"currency\":\"gems\",\"action\":\"CONSUMED\",\"amount\":3,\"balance\":7}");
        bridge.updateProgress("{\"lvl1\":\"world1\",\"state\":\"BEGIN\",\"attempt\":2}");
        bridge.updateUserPurchase("{\"item\":\"sword\",\"currency\":\"USD\",\"paid\":4.99}");
        bridge.updateImpressionData("IRONSOURCE", "{\"revenue\":0.02}");
        bridge.updateCustomActivity("{\"name\":\"tap\",\"property\":null}");

        JSONObject base = baseFields();
        assertEquals("Unity", base.getString("pType"));
        assertEquals("player_1", base.getString("uId"));
        assertEquals(30, base.getInt("ag"));
        // The test expects LOGIN_TYPE EMAIL from the user-info JSON to appear as "E" under "lt",
        // while AGE 30 keeps its number under "ag".
        assertEquals("E", base.getString("lt"));
        assertEquals(3, base.getJSONObject("up").getInt("r"));
        // Each event number is awaited and checked against one figure from its JSON input: amount
        // 3 comes back as "ram", attempt 2 as "la" and paid 4.99 as "pa".
        assertEquals(3, awaitStoredEvent(301).additionalData.getInt("ram"));
        assertEquals(2, awaitStoredEvent(400).additionalData.getInt("la"));
        assertEquals(4.99, awaitStoredEvent(501).additionalData.getDouble("pa"), 0.001);
        // A zero delta means the revenue must come back exactly as it was written in the
        // impression JSON.
        assertEquals(0.02, awaitStoredEvent(600).additionalData.getJSONObject("imd").getDouble("revenue"), 0);
        assertEquals("tap", awaitStoredEvent(700).additionalData.getString("acn"));
        assertEquals(IronSourceAnalytics.getSdkVersion(), bridge.getSdkVersion());
    }

    @Test
    public void wholeNumberPriceIsReported() throws Exception {
        TestSdk.reset(TestSdk.closedAddress(), TestSdk.closedAddress());
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ISAnalyticsAndroidBridge bridge = ISAnalyticsAndroidBridge.getInstance();
        bridge.initWithAppKey(APP_KEY);

        // The price is a JSON integer and no currency is given; getDouble still reads 5 as 5.0, so
        // the assertion can demand an exact match.
        bridge.updateUserPurchase("{\"item\":\"sword\",\"paid\":5}");
        assertEquals(5, awaitStoredEvent(501).additionalData.getDouble("pa"), 0);
    }
}
