/*
 * Drives the SDK's event pipeline under Robolectric, with frames and delayed tasks run only when
 * the main looper's clock is advanced by hand. Setup clears the FeatureFlags and ConfigProvider
 * singletons, initializes the SDK on a fresh Activity, and builds an EventManager with no sender
 * and no hub over an AsyncListStorage keyed by CoreInitTask.EVENTS_PREFIX. Each test pushes
 * events, counts or server answers into the manager's callbacks. It then checks what the store
 * keeps, what the shared heard list collected, and how many flushes were logged. A local
 * HttpServer records every request it gets into the same heard list.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The event pipeline as the init body joins it, from where no hidden string stops it: its EventSender and
 * DataHub cannot be made (hidden strings), so the manager here has neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventPipelineTest {
    private Activity activity;
    private AsyncListStorage store;
    private EventManager manager;
    /**
     * Shared record, in arrival order, of received events, server request lines ("METHOD body")
     * and completion markers; tests compare the whole list, so the order of entries matters.
     */
    private final List<Object> heard = new ArrayList<Object>();
    /**
     * Set only by serve; stop shuts it down after each test, and a test that stops it itself sets
     * it back to null so it is not stopped twice.
     */
    private HttpServer server;

    /**
     * A separate Activity class, so the test can tell from the class name in the session extras
     * which activity was seen resumed.
     */
    public static class ShownActivity extends Activity {
    }

    @Before
    public void start() throws Exception {
        // With the choreographer paused, frames arrive only when the looper clock is moved, which
        // is why the tests advance time through idleFor.
        ShadowChoreographer.setPaused(true);
        // The static instance fields are set to null, so the FeatureFlags and ConfigProvider state
        // left by one test does not carry into the next.
        clear(FeatureFlags.class, "instance");
        clear(ConfigProvider.class, "instance");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The SDK is initialized before the store is built, and the store wraps FeatureFlags'
        // storage under the same prefix that CoreInitTask uses for events.
        IronSourceAdQuality.getInstance().initialize(activity, "app_key", new ISAdQualityConfig.Builder().build());
        store = new AsyncListStorage(FeatureFlags.getStorage(FeatureFlags.getInstance()), CoreInitTask.EVENTS_PREFIX);
        // Both other arguments are null, so every path tested here must be one that needs no
        // sender and no hub.
        manager = new EventManager(store, null, null);
        // Log entries from setup are dropped, so flushes() counts only the failures logged during
        // the test itself.
        ShadowLog.clear();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Sets a static field to null through reflection; getDeclaredField searches only the type
     * itself, so a name declared in a superclass would throw NoSuchFieldException.
     */
    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    // Frames come only as the clock moves on (a view's layout holds the main thread's other tasks until one comes).
    private static void idleFor(long millis) {
        // Time moves in 20 ms steps so that every frame in between gets its turn: idleFor(100)
        // makes five steps, and idleFor(10) still makes one step of 20 ms.
        for (long i = 0; i < millis; i += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // A server on this machine that answers every request with the code and body, and keeps what it got.
    private String serve(final int code, final String body) throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back into the address
        // this method returns.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read byte by byte to its end; a GET has no body, which leaves the
                // recorded line as "GET ".
                for (int b; (b = in.read()) != -1; ) {
                    got.write(b);
                }
            }
            heard.add(exchange.getRequestMethod() + " " + got.toString("UTF-8"));
            byte[] bytes = body.getBytes("UTF-8");
            // The code and the exact body length are sent before the body is written, and close
            // then ends the exchange.
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // Each flush that DelayedRunnable starts reads the store on its thread, whose name is hidden: it logs the failure.
    private static long flushes() {
        // Counts only the log entries whose throwable is ArrayIndexOutOfBoundsException, so one
        // flush attempt adds exactly one to the count.
        long count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            count += item.throwable instanceof ArrayIndexOutOfBoundsException ? 1 : 0;
        }
        return count;
    }

    @Test
    public void initBodyMakesThePipelineUpToHiddenStringsAndRevenuesWaitForIt() {
        // The revenue is sent while no pipeline exists, so it can only be kept; the size check
        // after the init shows it is still held.
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.SELF_MEDIATED).setAdType(ISAdQualityAdType.INTERSTITIAL)
                .setRevenue(1.5).build());
        // The session's source (ConfigEntry) holds the events' endpoint, hidden: the init stops there.
        assertThrows(StringIndexOutOfBoundsException.class, new CoreInitTask(FeatureFlags.getInstance(), "stored", false)::execute);
        // The init stopped with an exception, yet the one kept revenue is still there.
        assertEquals(1, FeatureFlags.getInstance().getCustomRevenues().size());
        // So do the sender's thread name, the DataHub's and Store's keys, and the crash handler's report.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new EventSender(activity, null, 1, "source"));
        // assertThrows accepts any subclass of the type it is given, so an error such as
        // ExceptionInInitializerError also counts as a LinkageError here.
        assertThrows(LinkageError.class, () -> new DataHub(activity));
        assertThrows(LinkageError.class, () -> new Store(activity));
        assertThrows(UnsupportedEncodingException.class, () -> new CrashHandler(manager).uncaughtException(Thread.currentThread(), new Error()));

        // Once the pipeline is there, the kept revenues go to its queue.
        FeatureFlags.startEvents(FeatureFlags.getInstance(), manager, new TaskQueue(null, FeatureFlags.getStorage(FeatureFlags.getInstance())));
        // The list is now empty, so handing the pipeline to startEvents took the kept revenues out
        // of FeatureFlags.
        assertEquals(Collections.emptyList(), FeatureFlags.getInstance().getCustomRevenues());
    }

    @Test
    public void completedEventIsHeardAndKeptAndItsFlushStopsAtTheStoresHiddenThreadName() throws Exception {
        // The receiver records each event it gets, so heard shows which events reached the
        // manager's receivers.
        manager.addReceiver(new EventReceiver() {
            @Override
            public void onEventReceived(JSONObject event) {
                heard.add(event);
            }
        });
        JSONObject event = new JSONObject().put("type", "click");
        // The callback ends in an exception, but the readItems check right after shows the event
        // was stored before the flush attempt failed.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new EventFlushCallback(manager).onEventGenerated(event));
        List<VersionedConfig> kept = store.readItems(10);
        assertEquals(1, kept.size());
        assertEquals("click", kept.get(0).getJson().getString("type"));
        // One 20 ms looper step runs first, so any delivery posted to the main thread has its turn
        // before the receivers' record is checked.
        idleFor(10);
        assertEquals(Arrays.<Object>asList(event), heard);
    }

    @Test
    public void flushGoesAtOnceForAFullBatchOrWhenForcedElseAfterTheDelay() {
        // BATCH_SIZE - 1 is one short of a full batch and the count is not forced, so the flush
        // waits: none has run after 100 ms, and one has run once FLUSH_DELAY_MS more has passed.
        new DelayedCallback(manager, false).onCount(EventManager.BATCH_SIZE - 1);
        idleFor(100);
        assertEquals(0, flushes());
        idleFor(EventManager.FLUSH_DELAY_MS);
        assertEquals(1, flushes());
        // A flush that failed is no longer on its way: the next one starts.
        new DelayedCallback(manager, false).onCount(EventManager.BATCH_SIZE);
        // A single 20 ms step is enough here: a full batch flushes without waiting out the delay.
        idleFor(10);
        assertEquals(2, flushes());
        // A new count replaces the flush that was due.
        new DelayedCallback(manager, false).onCount(1);
        // The forced count replaces the unforced one posted on the line before, so after one
        // delay's worth of time the total rises by exactly one, to 3.
        new DelayedCallback(manager, true).onCount(1);
        idleFor(EventManager.FLUSH_DELAY_MS);
        assertEquals(3, flushes());
    }

    @Test
    public void batchAnswersKeepOrDropItsEventsAndA403HasTheSdkStartAgain() throws Exception {
        // One click event is stored and then read back; the items and a one-element batch built
        // from their JSON go to the handler, which keeps or drops them depending on the answer.
        store.add(new TrackedPayload(new JSONObject().put("type", "click")));
        List<VersionedConfig> items = store.readItems(10);
        JSONArray batch = new JSONArray().put(items.get(0).getJson());
        // This completion adds "again" to heard, which marks the point at which the manager runs
        // its completions.
        manager.addCompletion(() -> heard.add("again"));
        EventGeneratedHandler sent = new EventGeneratedHandler(manager, batch, items, manager);
        // A batch on its way holds back other flushes (this one stops at the store's hidden thread name).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> EventManager.flushPending(manager));
        // The second call returns without an exception: a flush now counts as on its way, so no
        // new one starts.
        EventManager.flushPending(manager);

        // DataHub's request posts the batch's data to the server, which answers 403.
        JSONObject data = new JSONObject().put("events", batch);
        // The local server answers every request with status 403 and an empty JSON object.
        String address = serve(403, "{}");
        // JsonSupplier posts the data to the address and waits for the answer; the server records
        // a POST whose body is the data's JSON text.
        ServerResponse answer = new JsonSupplier(data, address).get();
        assertEquals(403, answer.getStatus().getCode());
        new ResponseHandler(sent).onSuccess(answer);
        // A 403 answer runs the completions, so heard holds the POST line first and "again" after
        // it.
        assertEquals(Arrays.<Object>asList("POST " + data, "again"), heard);
        // The 403 answer leaves the stored event in place.
        assertEquals(1, store.readItems(10).size());
        // Handling the 403 answer ended the in-flight state, so flushPending starts a new flush
        // again and stops at the same exception.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> EventManager.flushPending(manager));
        // The SDK's own completion (CoreForbiddenRetryCallback) starts the init again on the worker thread, whose name is hidden.
        assertThrows(ArrayIndexOutOfBoundsException.class, new CoreForbiddenRetryCallback(new CoreInitTask(FeatureFlags.getInstance(), "", false))::onDone);

        // 2xx and other answers are logged first, with hidden text: their events stay.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ResponseHandler(sent).onSuccess(new ServerResponse("", 200, "OK", 0)));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ResponseHandler(sent).onSuccess(new ServerResponse("", 500, "Error", 0)));
        assertEquals(1, store.readItems(10).size());

        // No server: the request fails and the batch's callback hears it; the batch is no longer on its way.
        server.stop(0);
        server = null;
        // The connection failure comes back as UncheckedIOException; its message is what onFailure
        // receives below.
        UncheckedIOException failure = assertThrows(UncheckedIOException.class, () -> new JsonSupplier(data, address).get());
        // Still no exception: the 200 and 500 answers above threw before they ended the in-flight
        // state, so the batch still counts as on its way.
        EventManager.flushPending(manager);
        new ResponseHandler(sent).onFailure(null, failure.getMessage());
        // onFailure ended the in-flight state, so a new flush starts again.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> EventManager.flushPending(manager));
    }

    @Test
    public void queuedActionsWaitForTheConfig() throws Exception {
        TaskQueue queue = new TaskQueue(null, FeatureFlags.getStorage(FeatureFlags.getInstance()));
        // Nothing has run by the time post returns, because no config has been loaded yet.
        queue.post(() -> heard.add("first"));
        assertEquals(Collections.emptyList(), heard);
        // The load happens within this call: the server records "GET " with no body, and the held
        // action runs after it; "second" then runs as soon as it is posted, as the check right
        // after shows.
        ConfigProvider.getInstance().load(serve(200, "{\"enabled\":true}"), 1000);
        queue.post(() -> heard.add("second"));
        assertEquals(Arrays.<Object>asList("GET ", "first", "second"), heard);
    }

    @Test
    public void reportsCarryWhatTheResumedActivityShowsAndTheLastTouch() throws Exception {
        // The monitor is made on the first activity and a ShownActivity is then set up; the
        // session extras name the activity that was resumed, not the one passed in.
        new DeviceMonitor(activity);
        Robolectric.buildActivity(ShownActivity.class).setup();
        JSONObject extras = new JSONObject();
        DeviceExtras.addSessionExtras(activity, extras);
        assertEquals(ShownActivity.class.getName(), extras.getString("activity"));

        // obtain takes downTime 100, eventTime 150, ACTION_DOWN, x 1, y 2 and metaState 0; the
        // snapshot reports the action, 1 as status, the event time 150 as session time and the
        // down time 100 as timestamp.
        InfoProvider.getInstance().onInterceptedTouch(MotionEvent.obtain(100, 150, MotionEvent.ACTION_DOWN, 1, 2, 0));
        TouchSnapshot touch = InfoProvider.getInstance().getDeviceInfo();
        assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN, 1, 150L, 100L),
                Arrays.<Object>asList(touch.getEventType(), touch.getStatus(), touch.getSessionTime(), touch.getTimestamp()));
    }
}
