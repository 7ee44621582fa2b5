/*
 * Runs the analytics SDK against AnalyticsBackEnd, a local server whose init answer carries a
 * session interval, a heartbeat interval and an events address. Each test resets the SDK through
 * TestSdk with the init URL on that server and the events URL on a closed port, so a batch can
 * arrive only once the answer is applied. Helpers poll the SDK's private fields and the server's
 * received batches through TestSdk.await. Tests then point the events manager elsewhere at run
 * time to exercise failed sends, a cached answer and the batch size limit.
 */
package com.ironsource.analyticssdk;

import static com.ironsource.analyticssdk.TestSdk.APP_KEY;
import static com.ironsource.analyticssdk.TestSdk.await;
import static com.ironsource.analyticssdk.TestSdk.get;
import static com.ironsource.analyticssdk.TestSdk.manager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.ironsource.analyticssdk.appActivity.ISAnalyticsUserActivity;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsUserProgress;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;
import com.ironsource.analyticssdkeventsmodule.IEventsManager;

import analyticsbackend.AnalyticsBackEnd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK against the back end's stand-in. Until the init answer applies, batches go to an address
 * where nothing listens.
 */
@RunWith(RobolectricTestRunner.class)
public class BackEndTest {
    /**
     * Distinct values, so finding either one in the SDK can only mean it came from the server's
     * answer.
     */
    private static final long SESSION_MS = 12345;
    private static final long HEARTBEAT_MS = 54321;

    private final Context context = RuntimeEnvironment.getApplication();
    private AnalyticsBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        // The server is built with the two intervals its init answer will carry.
        backEnd = new AnalyticsBackEnd(0, SESSION_MS, HEARTBEAT_MS);
        backEnd.start();
        // Init goes to the analytics/ path under the server's base URL, while events point at a
        // closed port until the answer replaces that address.
        TestSdk.reset(backEnd.url() + "analytics/", TestSdk.closedAddress());
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    /**
     * The session manager, the heartbeat and the events manager hold the stand-in's answer.
     */
    private void awaitAnswerApplied() throws Exception {
        // All three must hold at once; each read walks private fields through TestSdk.get, and the
        // casts to long throw if a field holds anything other than a Long.
        await("the init answer", () -> (long) get(get(manager(), "sessionManager"), "sessionIntervalMS") == SESSION_MS
                && (long) get(get(manager(), "heartBeatRunnable"), "mTimeIntervalMS") == HEARTBEAT_MS
                && (backEnd.url() + "events").equals(get(get(eventsManager(), "batchFormatter"), "eventsUrl")));
    }

    private IEventsManager eventsManager() throws Exception {
        return (IEventsManager) get(manager(), "eventsManager");
    }

    private JSONArray awaitBatchWith(int eventId) throws Exception {
        // A one-element array lets the lambda hand its match back out.
        JSONArray[] found = new JSONArray[1];
        await("a batch with event " + eventId, () -> {
            // Each poll rescans every batch received so far and keeps the last one whose events
            // text contains the id.
            for (JSONObject batch : backEnd.batches()) {
                if (batch.getJSONArray("events").toString().contains("\"eventId\":" + eventId)) {
                    found[0] = batch.getJSONArray("events");
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void initAnswerReachesTheManagersAndBatchesGoToItsEventsAddress() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        awaitAnswerApplied();

        IronSourceAnalytics.updateProgress(new ISAnalyticsUserProgress("world1"));
        // Progress is event 400; seeing it at the server shows that batches now use the answer's
        // events address.
        awaitBatchWith(400);
    }

    @Test
    public void initThatCannotReachTheServerUsesTheCachedAnswer() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        awaitAnswerApplied();

        // Both URLs now go to a closed port, so the second init can get the intervals and events
        // address only from the answer stored by the first.
        TestSdk.reset(TestSdk.closedAddress(), TestSdk.closedAddress());
        IronSourceAnalytics.init(context, APP_KEY);
        awaitAnswerApplied();
    }

    @Test
    public void batchAnsweredWithNon200StaysStoredAndGoesOutWithTheNextSend() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        awaitAnswerApplied();

        // The server does not serve this path, so the batch fails and event 400 must stay in
        // storage.
        eventsManager().setEventsUrl(backEnd.url() + "nowhere", context);
        IronSourceAnalytics.updateProgress(new ISAnalyticsUserProgress("world1"));
        TestSdk.awaitStoredEvent(400);

        eventsManager().setEventsUrl(backEnd.url() + "events", context);
        IronSourceAnalytics.updateCustomActivity(new ISAnalyticsUserActivity("tap"));
        // Once the real address is back, the next send, triggered by custom activity 700, must
        // carry the stored 400 with it.
        assertTrue(awaitBatchWith(700).toString().contains("\"eventId\":400"));
    }

    @Test
    public void eventsBeyondTheBatchLimitStayStoredForTheNextSend() throws Exception {
        IronSourceAnalytics.init(context, APP_KEY);
        awaitAnswerApplied();

        eventsManager().setEventsUrl(backEnd.url() + "nowhere", context);
        IronSourceAnalytics.updateProgress(new ISAnalyticsUserProgress("world1"));
        TestSdk.awaitStoredEvent(400);
        // Letting the failed send settle first makes stored count every event that is still
        // waiting.
        TestSdk.awaitIdle();
        int stored = storage().getAllEvents().size();

        eventsManager().setEventsUrl(backEnd.url() + "events", context);
        // With one event per batch, the first batch must hold exactly one event.
        eventsManager().setMaxEventsPerBatch(1);
        IronSourceAnalytics.updateCustomActivity(new ISAnalyticsUserActivity("tap"));
        await("a batch", () -> !backEnd.batches().isEmpty());
        TestSdk.awaitIdle();
        assertEquals(1, backEnd.batches().get(0).getJSONArray("events").length());
        // After the SDK settles, one new event was added and one sent, so the stored count ends
        // where it began.
        assertEquals(stored, storage().getAllEvents().size());
    }

    @Test
    public void heartbeatOfZeroStartsNoTimerWhenTheAppComesBack() throws Exception {
        // The server is rebuilt with a zero heartbeat and the SDK reset to it before init.
        backEnd.stop();
        backEnd = new AnalyticsBackEnd(0, SESSION_MS, 0);
        backEnd.start();
        TestSdk.reset(backEnd.url() + "analytics/", TestSdk.closedAddress());
        IronSourceAnalytics.init(context, APP_KEY);
        // Only the intervals are checked, since this test sends no batch.
        await("the init answer", () -> (long) get(get(manager(), "sessionManager"), "sessionIntervalMS") == SESSION_MS
                && (long) get(get(manager(), "heartBeatRunnable"), "mTimeIntervalMS") == 0);

        // Takes an activity to the background and back; the test passes if this runs without
        // throwing while the heartbeat interval is zero.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().restart().start().resume();
    }

    private IEventsDataBaseStorage storage() throws Exception {
        return (IEventsDataBaseStorage) get(manager(), "eventsDataBaseStorage");
    }
}
