/*
 * Starts ExampleActivity in Robolectric; its onCreate walks through the analytics API and then the
 * ad-quality API in the order an app would use them. It then makes similar calls through the
 * engine bridges, which take JSON strings and plain codes. Settings such as user id, resources,
 * user info, privacy and IAP lists come before init, and tracking calls come after it. The run
 * method sets up the activity, waits for the analytics events to be handled, then sends the app to
 * the background and waits again.
 */
package com.ironsource.example;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.internal.IronSourceUnityBridge;
import com.ironsource.analyticssdk.IronSourceAnalytics;
import com.ironsource.analyticssdk.TestSdk;
import com.ironsource.analyticssdk.appActivity.ISAnalyticsUserActivity;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsProgressState;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsUserProgress;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceType;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceUpdate;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchase;
import com.ironsource.analyticssdk.iap.ISAnalyticsPurchasingType;
import com.ironsource.analyticssdk.impressionData.ISAnalyticsMediationName;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadataKey;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsPrivacyRestriction;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsReason;
import com.ironsource.unity.analyticsandroidbridge.ISAnalyticsAndroidBridge;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The library's example, not a test: an app's activity that calls each analytics job once and
 * starts the ad-quality module, then the engine bridges as a game's scripts would. Robolectric is the host that starts it; run it
 * against the back end's stand-in as the README shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    public static class ExampleActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Everything from here to init configures what init and later events carry, so it has
            // to come first.
            IronSourceAnalytics.setAppUserId("player_42");
            IronSourceAnalytics.setAppResources(ISAnalyticsResourceType.CURRENCIES, Arrays.asList("coins", "gems"));
            IronSourceAnalytics.setAppResources(ISAnalyticsResourceType.PLACEMENTS, Collections.singletonList("shop"));
            IronSourceAnalytics.setAppResources(ISAnalyticsResourceType.USERACTIONS, Collections.singletonList("buy"));
            IronSourceAnalytics.setUserInfo(Arrays.asList(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.AGE, 27),
                    new ISAnalyticsMetadata(ISAnalyticsMetadata.LOGIN_TYPE_VALUE.EMAIL)));
            IronSourceAnalytics.setUserPrivacy(ISAnalyticsPrivacyRestriction.RESTRICTED_DATA, false, ISAnalyticsReason.GDPR);
            IronSourceAnalytics.setIAPSettings(ISAnalyticsPurchasingType.PURCHASE_ITEMS, Collections.singletonList("starter_pack"));
            IronSourceAnalytics.setIAPSettings(ISAnalyticsPurchasingType.PURCHASE_PLACEMENTS, Collections.singletonList("shop"));
            IronSourceAnalytics.setIAPSettings(ISAnalyticsPurchasingType.ITEM_CATEGORIES, Collections.singletonList("bundles"));
            IronSourceAnalytics.init(this, "example1");

            // coins, shop and buy are all declared above, so this counts as an update of a
            // declared resource.
            IronSourceAnalytics.updateUserResources(new ISAnalyticsResourceUpdate("coins").placement("shop").userAction("buy").gained(100).balance(100));
            IronSourceAnalytics.updateProgress(new ISAnalyticsUserProgress("world1").level2("level3").state(ISAnalyticsProgressState.COMPLETE).score(1200));
            // Item, placement and category all match the IAP settings above.
            IronSourceAnalytics.updateUserPurchase(new ISAnalyticsInAppPurchase("starter_pack").purchasedPlacement("shop").fromCategory("bundles").paid(4.99f).currency("USD"));
            // The impression JSON is built from a one-entry map.
            IronSourceAnalytics.updateImpressionData(ISAnalyticsMediationName.IRONSOURCE, new JSONObject(Collections.singletonMap("revenue", 0.012)));
            IronSourceAnalytics.updateCustomActivity(new ISAnalyticsUserActivity("opened_inbox").property("push"));
            System.out.println("SDK version " + IronSourceAnalytics.getSdkVersion());

            IronSourceAdQuality adQuality = IronSourceAdQuality.getInstance();
            // The config carries the same user id as the analytics calls, and its listener only
            // prints the outcome.
            adQuality.initialize(this, "example1", new ISAdQualityConfig.Builder().setUserId("player_42")
                    .setLogLevel(ISAdQualityLogLevel.DEBUG).setAdQualityInitListener(new ISAdQualityInitListener() {
                        @Override
                        public void adQualitySdkInitSuccess() {
                            System.out.println("ad quality started");
                        }

                        @Override
                        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                            System.out.println("ad quality failed to start: " + error + " " + message);
                        }
                    }).build());
            adQuality.setUserConsent(true);
            // The segment is built once and passed whole to the SDK.
            adQuality.setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales").setLevel(12).setIsPaying(true).build());
            adQuality.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                    .setMediationNetwork(ISAdQualityMediationNetwork.SELF_MEDIATED).setAdType(ISAdQualityAdType.INTERSTITIAL)
                    .setPlacement("level_end").setRevenue(0.015).build());
            System.out.println("ad quality SDK version " + IronSourceAdQuality.getSDKVersion());

            // the game engine's scripts
            UnityPlayer.currentActivity = this;
            ISAnalyticsAndroidBridge bridge = ISAnalyticsAndroidBridge.getInstance();
            // Plugin type and two version strings are given before the bridge's init.
            bridge.setPluginType("Unity", "1.0.0", "2022.3");
            bridge.initWithAppKey("example1");
            // Each bridge call takes its payload as a JSON string, with enum values such as
            // CONSUMED and BEGIN spelt in capitals.
            bridge.updateUserResources("{\"currency\":\"gems\",\"action\":\"CONSUMED\",\"amount\":5,\"balance\":20}");
            bridge.updateProgress("{\"lvl1\":\"world2\",\"state\":\"BEGIN\",\"attempt\":1}");
            bridge.updateUserPurchase("{\"item\":\"coin_bag\",\"currency\":\"EUR\",\"paid\":0.99}");
            // The mediation name is given as its enum name in a string, and the impression data as
            // JSON text.
            bridge.updateImpressionData("IRONSOURCE", "{\"revenue\":0.008,\"adUnit\":\"banner\"}");
            // A null property is passed as JSON null.
            bridge.updateCustomActivity("{\"name\":\"shared_score\",\"property\":null}");
            System.out.println("SDK version through the bridge " + bridge.getSdkVersion());

            // This listener takes an int error code where the app's listener took an
            // ISAdQualityInitError.
            IronSourceUnityBridge.setInitListener(new UnityISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    System.out.println("ad quality started (engine)");
                }

                @Override
                public void adQualitySdkInitFailed(int errorCode, String message) {
                    System.out.println("ad quality failed to start (engine): " + errorCode + " " + message);
                }
            });
            // one start a process: the app's came first, so this one is ignored
            IronSourceUnityBridge.initialize2("example1", null, false, false, ISAdQualityLogLevel.INFO, "unity", true);
            // User id, consent, segment and revenue go through the engine bridge as plain values
            // or JSON.
            IronSourceUnityBridge.changeUserId2("player_43");
            IronSourceUnityBridge.setUserConsent2(false);
            IronSourceUnityBridge.setSegmentFromJson("{\"tier\":\"gold\"}");
            IronSourceUnityBridge.reportCustomMediationRevenue(2, 1, "shop", 0.004);
        }
    }

    @Test
    public void run() throws Exception {
        // setup runs create, start and resume, so all of onCreate runs before this returns.
        ActivityController<ExampleActivity> app = Robolectric.buildActivity(ExampleActivity.class).setup();
        // Lets the events logged in onCreate be handled before the lifecycle changes.
        TestSdk.awaitIdle();
        // the app goes to the background: the session ends
        app.pause().stop();
        // Waits for the events from the session ending to be handled and sent or stored.
        TestSdk.awaitIdle();
    }
}
