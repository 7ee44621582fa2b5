/*
 * Drives the static IronSourceAnalytics API the way an app would: settings are given first, init
 * is called with the app key, and reports are made after. Each check then reads either a stored
 * event, looked up by its numeric id through awaitStoredEvent, or the base fields that go with
 * every event, through baseFields. Several tests depend on call order: some settings are read only
 * when init runs, while privacy can still change after init.
 */
package com.ironsource.analyticssdk;

import static com.ironsource.analyticssdk.TestSdk.APP_KEY;
import static com.ironsource.analyticssdk.TestSdk.awaitStoredEvent;
import static com.ironsource.analyticssdk.TestSdk.baseFields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each job of IronSourceAnalytics as an app calls it. The back end is an address where nothing
 * listens, so every batch fails and its events stay in the events table.
 */
@RunWith(RobolectricTestRunner.class)
public class IronSourceAnalyticsTest {

    /**
     * Robolectric application context, passed to every init call in this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // IronSourceAnalytics is used only through static calls, so its state carries over between
        // tests. Each test therefore starts from TestSdk.reset, with both addresses set to a
        // closed address.
        TestSdk.reset(TestSdk.closedAddress(), TestSdk.closedAddress());
    }

    @Test
    public void initRefusesABadKeyThenStartsASessionWithAGoodOne() throws Exception {
        // The key with a space and a "!" must be refused without blocking the valid init on the
        // next line.
        IronSourceAnalytics.init(context, "bad key!");
        IronSourceAnalytics.init(context, APP_KEY);

        // The session start event (202) and event 200 must carry the same session id, showing that
        // both come from the one accepted init.
        EventData sessionStart = awaitStoredEvent(202);
        assertEquals(sessionStart.sessionId, awaitStoredEvent(200).sessionId);
        assertEquals(APP_KEY, baseFields().getString("aKey"));
    }

    @Test
    public void sdkVersionIsTheOneSentWithEvents() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        assertEquals(IronSourceAnalytics.getSdkVersion(), baseFields().getString("sdkV"));
    }

    @Test
    public void appUserIdSetBeforeInitIsSent() throws Exception {
        IronSourceAnalytics.setAppUserId("player_1");
        IronSourceAnalytics.init(context, APP_KEY);
        // The id given before init is the one sent; a second id given after init must not replace
        // it in the base fields.
        IronSourceAnalytics.setAppUserId("too_late");
        assertEquals("player_1", baseFields().getString("uId"));
    }

    @Test
    public void resourceUpdateIs300ForADeclaredResourceAnd301ForAnother() throws Exception {
        // Currency, placement and user action are each declared before init. An update counts as
        // declared (300) when it matches these lists.
        IronSourceAnalytics.setAppResources(ISAnalyticsResourceType.CURRENCIES, Collections.singletonList("coins"));
        IronSourceAnalytics.setAppResources(ISAnalyticsResourceType.PLACEMENTS, Collections.singletonList("shop"));
        IronSourceAnalytics.setAppResources(ISAnalyticsResourceType.USERACTIONS, Collections.singletonList("buy"));
        IronSourceAnalytics.init(context, APP_KEY);

        IronSourceAnalytics.updateUserResources(new ISAnalyticsResourceUpdate("coins").placement("shop").userAction("buy").gained(5).balance(15));
        // "gems" is in no currency list, so this update is expected as event 301 even though it
        // has no placement or action.
        IronSourceAnalytics.updateUserResources(new ISAnalyticsResourceUpdate("gems").consumed(2));

        JSONObject declared = awaitStoredEvent(300).additionalData;
        assertEquals("coins", declared.getString("rcu"));
        // The test expects rac to be 1 for the single declared action. ram carries the gained
        // amount (5) and rb the balance (15).
        assertEquals(1, declared.getInt("rac"));
        assertEquals(5, declared.getInt("ram"));
        assertEquals(15, declared.getInt("rb"));
        assertEquals("gems", awaitStoredEvent(301).additionalData.getString("rcu"));
    }

    @Test
    public void userInfoIsSentWithoutTheIapFlag() throws Exception {
        // The list holds three metadata entries, one of them IAP_USER=true. Age and gender appear
        // in the base fields, but the IAP flag itself must not.
        IronSourceAnalytics.setUserInfo(Arrays.asList(
                new ISAnalyticsMetadata(ISAnalyticsMetadataKey.AGE, 30),
                new ISAnalyticsMetadata(ISAnalyticsMetadata.GENDER.FEMALE),
                new ISAnalyticsMetadata(ISAnalyticsMetadataKey.IAP_USER, true)));
        IronSourceAnalytics.init(context, APP_KEY);

        JSONObject base = baseFields();
        assertEquals(30, base.getInt("ag"));
        assertEquals("F", base.getString("g"));
        assertFalse(base.has("iu"));
        // a user who already purchased gets a last purchase date at init
        assertTrue(base.getLong("lup") > 0);
    }

    @Test
    public void userPrivacyCanChangeAfterInit() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        // Privacy is set after init and must still reach the base fields, under the nested "up"
        // object.
        IronSourceAnalytics.setUserPrivacy(ISAnalyticsPrivacyRestriction.AGE_RESTRICTION, true, ISAnalyticsReason.COPPA);

        JSONObject privacy = baseFields().getJSONObject("up");
        // The test expects AGE_RESTRICTION to be sent as pr 1 and the COPPA reason as r 2.
        assertEquals(1, privacy.getInt("pr"));
        assertTrue(privacy.getBoolean("isR"));
        assertEquals(2, privacy.getInt("r"));
    }

    @Test
    public void purchaseIs500WhenInTheIapSettingsAnd501Otherwise() throws Exception {
        // Items, placements and categories are each listed before init. A purchase matching all
        // three is expected as 500.
        IronSourceAnalytics.setIAPSettings(ISAnalyticsPurchasingType.PURCHASE_ITEMS, Arrays.asList("sword", "shield"));
        IronSourceAnalytics.setIAPSettings(ISAnalyticsPurchasingType.PURCHASE_PLACEMENTS, Collections.singletonList("store"));
        IronSourceAnalytics.setIAPSettings(ISAnalyticsPurchasingType.ITEM_CATEGORIES, Collections.singletonList("weapons"));
        IronSourceAnalytics.init(context, APP_KEY);

        IronSourceAnalytics.updateUserPurchase(new ISAnalyticsInAppPurchase("sword").purchasedPlacement("store").fromCategory("weapons").paid(1.99f).currency("USD"));
        // "lobby" is not a listed placement, so this purchase is expected as 501 even though its
        // item and category are listed.
        IronSourceAnalytics.updateUserPurchase(new ISAnalyticsInAppPurchase("shield").purchasedPlacement("lobby").fromCategory("weapons"));

        JSONObject listed = awaitStoredEvent(500).additionalData;
        assertEquals("sword", listed.getString("it"));
        // 1.99f is a float, and widened to a double it is not exactly 1.99, so the check allows a
        // 0.001 delta.
        assertEquals(1.99, listed.getDouble("pa"), 0.001);
        // the first purchase date is recorded before the event reads it
        assertTrue(listed.getLong("pft") > 0);
        assertEquals("lobby", awaitStoredEvent(501).additionalData.getString("pl"));
        // Both purchases carry the same pft value, so the first purchase date is set once and not
        // moved by the later purchase.
        assertEquals(listed.getLong("pft"), awaitStoredEvent(501).additionalData.getLong("pft"));
    }

    @Test
    public void progressIsEvent400() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        // The test expects COMPLETE to be sent as ps 2, and the second level name as l2.
        IronSourceAnalytics.updateProgress(new ISAnalyticsUserProgress("world1").level2("stage2").state(ISAnalyticsProgressState.COMPLETE).score(700));

        JSONObject progress = awaitStoredEvent(400).additionalData;
        assertEquals("world1", progress.getString("l1"));
        assertEquals("stage2", progress.getString("l2"));
        assertEquals(2, progress.getInt("ps"));
        assertEquals(700, progress.getInt("sc"));
    }

    @Test
    public void impressionDataIsEvent600() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        // The mediation enum is sent as the string "ironSource". The caller's JSON is nested under
        // "imd".
        IronSourceAnalytics.updateImpressionData(ISAnalyticsMediationName.IRONSOURCE, new JSONObject().put("revenue", 0.02));

        JSONObject impression = awaitStoredEvent(600).additionalData;
        assertEquals("ironSource", impression.getString("medn"));
        // Delta 0: the revenue double must come back from the stored JSON unchanged.
        assertEquals(0.02, impression.getJSONObject("imd").getDouble("revenue"), 0);
    }

    @Test
    public void storedDefaultOptInEventsAreTheOnlyOnesLogged() throws Exception {
        // The preference is written and committed before init, so the stored opt-in list "400" is
        // already there when init runs.
        context.getSharedPreferences("isanalytics_shared_preferences", Context.MODE_PRIVATE).edit()
                .putString("default_opt_in_events", "400").commit();
        IronSourceAnalytics.init(context, APP_KEY);
        // A custom activity (700) is reported first; with only 400 opted in, it must not be
        // stored.
        IronSourceAnalytics.updateCustomActivity(new ISAnalyticsUserActivity("tap"));
        IronSourceAnalytics.updateProgress(new ISAnalyticsUserProgress("world1"));

        awaitStoredEvent(400);
        // Waiting for idle after 400 appears gives the earlier activity call time to be stored if
        // it were going to be, before the table is checked.
        TestSdk.awaitIdle();
        // The storage is reached through the manager's eventsDataBaseStorage field. An empty table
        // would also pass this loop, so it is the await for 400 above that proves something was
        // logged.
        for (EventData event : ((IEventsDataBaseStorage) TestSdk.get(TestSdk.manager(), "eventsDataBaseStorage")).getAllEvents()) {
            assertEquals(400, event.eventId);
        }
    }

    @Test
    public void customActivityIsEvent700() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        // The activity name is sent as acn and its property as attr.
        IronSourceAnalytics.updateCustomActivity(new ISAnalyticsUserActivity("tap").property("menu"));

        JSONObject activity = awaitStoredEvent(700).additionalData;
        assertEquals("tap", activity.getString("acn"));
        assertEquals("menu", activity.getString("attr"));
    }
}
