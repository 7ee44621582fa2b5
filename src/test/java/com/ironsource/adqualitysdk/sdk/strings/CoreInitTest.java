/*
 * Follows the SDK's start step by step under Robolectric. Each test clears the FeatureFlags and
 * ConfigProvider singletons, builds an activity and calls IronSourceAdQuality.initialize in test
 * mode with an init listener and an ad listener. The tests then call the start's tasks directly,
 * check which ones throw, and check what reached the shared heard list. Config loads go to local
 * sockets or to a small HttpServer serving a fixed body. heard collects entries from both
 * listeners and the ready task, so its order is the order of the callbacks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The core's init as the files join it: where a hidden string stops it, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoreInitTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * The init listener, the ad listener and the ready task all append here, in the order they are
     * called.
     */
    private final List<String> heard = new ArrayList<String>();
    private final ISAdQualityInitListener initListener = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            heard.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            heard.add(error.name());
        }
    };
    private final ISAdQualityAdListener adListener = new ISAdQualityAdListener() {
        @Override
        public void adDisplayed(String id, ISAdQualityAdType type) {
            heard.add("displayed " + id + " " + type);
        }

        @Override
        public void adClosed(String id, ISAdQualityAdType type) {
            heard.add("closed " + id + " " + type);
        }
    };
    /**
     * Passed to requestConfig so that a "ready" entry shows when a waiting callback has run.
     */
    private final Executable ready = new Executable() {
        @Override
        public void execute() {
            heard.add("ready");
        }
    };

    // Frames come only as the clock moves on: a ticker that never stops keeps an idle looper busy.
    @Before
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Both singletons are cleared before initialize; without this, state from an earlier test
        // would carry into this one.
        clear(FeatureFlags.class, "instance");
        clear(ConfigProvider.class, "instance");
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        IronSourceAdQuality.getInstance().initialize(activity, "app_key", new ISAdQualityConfig.Builder()
                .setTestMode(true).setAdQualityInitListener(initListener).setAdQualityAdListener(adListener).build());
    }

    @After
    public void stop() {
        // The activity is paused and stopped, and then the looper is drained, so that work posted
        // during the test runs before the next test starts.
        controller.pause().stop();
        idle();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static void idle() {
        // Five steps of 20 ms move the paused looper's clock 100 ms in total, running delayed work
        // due within that time. The small steps let the paused choreographer advance a little at a
        // time.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static CoreInitTask initBody() {
        // A fresh init task over the current core is made on each call, so no test shares one.
        return new CoreInitTask(FeatureFlags.getInstance(), "stored", true);
    }

    // A config server on this machine that answers each request with the body.
    private static HttpServer serve(final String body) throws Exception {
        // Port 0 lets the system choose a free port; address reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            // The length is the exact byte count of the UTF-8 body, so the client reads the whole
            // answer.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void appStartStopsAtTheStoresHiddenThreadNameAndTheAppHearsNothing() {
        idle();
        // After initialize and idling, neither listener has heard anything; the core has no device
        // params and no config.
        assertEquals(Collections.emptyList(), heard);
        FeatureFlags core = FeatureFlags.getInstance();
        assertNull(core.getDeviceParams());
        assertFalse(core.isEnabled());
        assertNull(ConfigProvider.getInstance().getConfig());
        // The start's first step reads the stored value on the store's thread, whose name is hidden.
        assertThrows(ArrayIndexOutOfBoundsException.class, new CoreStoredValueLoadTask(core, true, "app_key", false)::perform);
        // At the config's default level, the app's log shows that task and its exception.
        boolean printed = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A log entry matches only if it is an error, its tag ends with the task's class name,
            // and it carries the same exception type.
            printed |= item.type == Log.ERROR && item.tag.endsWith(CoreStoredValueLoadTask.class.getName())
                    && item.throwable instanceof ArrayIndexOutOfBoundsException;
        }
        assertTrue(printed);
    }

    @Test
    public void initBodyPastTheStoredValueStopsAtHiddenStringsAndTheAppStillHearsNothing() {
        FeatureFlags core = FeatureFlags.getInstance();
        // The stored value would go on to the worker thread, whose name is hidden.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> FeatureFlags.onStoredValue(core, "stored", true, "app_key", false));
        // The init body itself: the config gets the app's test mode and the manager is made; the event
        // pipeline stops at its source's hidden endpoint (ConfigEntry) before the manager's start, which
        // asks AdapterRegistry (its names hidden) for the default network before the config is asked for.
        assertThrows(StringIndexOutOfBoundsException.class, initBody()::execute);
        // The steps before the throw did run: the app's test mode reached the config, and the
        // manager exists.
        assertTrue(ConfigProvider.getInstance().isTestMode());
        assertNotNull(core.getDeviceParams());
        assertThrows(LinkageError.class, new InitAdTask(core.getDeviceParams(), activity, null)::run);
        idle();
        assertEquals(Collections.emptyList(), heard);
    }

    @Test
    public void configLoadTellsTimeoutAndNoServerApartAndTheInitListenerWouldHearThemPastHiddenMessages() throws Exception {
        final List<String> failures = new ArrayList<String>();
        ConfigProvider provider = ConfigProvider.getInstance();
        provider.init(false, new ConfigProvider.Listener() {
            @Override
            public void onTimeout() {
                failures.add("timeout");
            }

            @Override
            public void onFailure() {
                failures.add("failure");
            }
        });
        // The silent socket is bound but never answers, so the 200 ms load times out. The closed
        // port refuses the connection, which is a failure. The two outcomes are told apart in
        // order.
        ServerSocket silent = new ServerSocket(0);
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        provider.load("http://127.0.0.1:" + silent.getLocalPort() + "/", 200);
        provider.load("http://127.0.0.1:" + closed.getLocalPort() + "/", 200);
        // The socket is closed only after both loads have finished with it.
        silent.close();
        assertEquals(Arrays.asList("timeout", "failure"), failures);

        // CoreConfigFailureListener would tell the app CONFIG_LOAD_TIMEOUT / NO_NETWORK_CONNECTION: its message is hidden.
        provider.init(false, new CoreConfigFailureListener(initBody()));
        // With the init's failure listener in place, the same refused load now throws, and after
        // idling the app has still heard nothing.
        assertThrows(UnsupportedEncodingException.class, () -> provider.load("http://127.0.0.1:" + closed.getLocalPort() + "/", 200));
        idle();
        assertEquals(Collections.emptyList(), heard);
    }

    @Test
    public void configThatComesRunsWhoWaitsAndSetsTheCoreAndTheTimingTracker() throws Exception {
        HttpServer server = serve("{\"name\":\"cfg\",\"enabled\":true,\"sampleRate\":0.5,\"networks\":{\"net\":{}}}");
        ConfigProvider provider = ConfigProvider.getInstance();
        TimingTracker tracker = new TimingTracker(1);
        // The request goes to the worker thread (its name hidden); its callback still waits for the config.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> provider.requestConfig(ready));
        // The load brings the config, and the callback from the earlier request runs: it waited
        // even though the request itself threw.
        provider.load(address(server), 1000);
        assertEquals(Arrays.asList("ready"), heard);
        // The "networks" object is parsed into one config per network, here just "net".
        assertEquals("net", provider.getConfig().getConfigs().get(0).getName());
        assertTrue(provider.isEnabled());
        // A delta of 0 requires exactly the 0.5 sent by the server.
        assertEquals(0.5, provider.getSampleRate(), 0);
        assertTrue(provider.matches("name", "cfg"));
        assertFalse(provider.matches("name", "other"));
        // The server's time came with the answer: the tracker sets the events' times by it.
        SessionClock clock = provider.getClock();
        assertTrue(tracker.ready);
        assertTrue(clock.getStart() <= clock.getCurrent());
        // The tracker's duration equals the clock's elapsed value minus its start.
        assertEquals(clock.getElapsed() - clock.getStart(), tracker.duration);

        // The init's own callbacks stop at hidden strings: the config-ready check (CoreConfigMismatchCheck) at its
        // key, the manager's end (InitCallbackTask) at its log's tag before it could report success.
        provider.addListener(new CoreConfigMismatchCheck(initBody(), "stored"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> provider.load(address(server), 1000));
        // The provider is reset so that the next request starts with no config.
        clear(ConfigProvider.class, "instance");
        DeviceParams manager = new DeviceParams(activity, initListener, adListener);
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> ConfigProvider.getInstance().requestConfig(new InitCallbackTask(new InitAdTask(manager, activity, null))));
        assertThrows(UnsupportedEncodingException.class, () -> ConfigProvider.getInstance().load(address(server), 1000));
        server.stop(0);
        idle();
        assertEquals(Arrays.asList("ready"), heard);
    }

    @Test
    public void managersEndReachesTheAppThroughTheInitListenerAndScriptsEventsItsAdListener() throws Exception {
        HttpServer server = serve("{\"enabled\":true}");
        // A minimal enabled config is loaded first, so that run() below finds it.
        ConfigProvider.getInstance().load(address(server), 1000);
        server.stop(0);
        initBody().run();
        DeviceParams manager = FeatureFlags.getInstance().getDeviceParams();
        // Marking the config ready is what leads to "success", which after idling comes after the
        // two ad events.
        DeviceParams.onConfigReady(manager);
        // The numbers pick the ad type: 1 gives INTERSTITIAL and 2 gives REWARDED_VIDEO. The name
        // picks the callback, and "other" reaches neither.
        manager.track("adDisplayed", Arrays.<Object>asList("unit", 1));
        manager.track("adClosed", Arrays.<Object>asList("unit", 2));
        manager.track("other", Arrays.<Object>asList("unit", 2));
        idle();
        assertEquals(Arrays.asList("displayed unit INTERSTITIAL", "closed unit REWARDED_VIDEO", "success"), heard);
        assertTrue(FeatureFlags.getInstance().isEnabled());
    }

    @Test
    public void adLoadIsFollowedUnderItsNetworkAndDroppedWhileTheSdkIsOff() {
        DeviceParams manager = new DeviceParams(activity, initListener, adListener);
        WebViewEvents events = DeviceParams.getEvents(manager);
        // The network is recorded first, so the load's request id can be stored under it.
        events.record("net");
        AdapterSpec spec = new SpecFr();
        AdapterBase adapter = new SpecBb("net");
        CallRequest request = DeviceParams.newRequest(manager, activity, "net", adapter);
        AdLoadTask load = new AdLoadTask(manager, request, spec, "net", true, "label", adapter, null, activity);
        load.run();
        // After the load, the request's id is stored under "net", the request is finished and no
        // longer held, and the spec is counted as loaded.
        assertEquals(request.getId(), events.getValue("net"));
        assertTrue(request.finished);
        assertTrue(events.isIdle());
        assertFalse(DeviceParams.hasRequest(manager, "net"));
        assertTrue(DeviceParams.getLoaded(manager).contains(spec));

        // A network already handled is left alone; a request that finished goes to the fallback, which forgets it.
        CallRequest next = DeviceParams.newRequest(manager, activity, "next", adapter);
        new AdLoadTask(manager, next, spec, "net", true, "label", adapter, null, activity).run();
        // The second load leaves "net" holding the first request's id.
        assertEquals(request.getId(), events.getValue("net"));
        next.finish();
        new AdLoadTask(manager, next, new SpecFr(), "net", true, "label", adapter, null, activity).run();
        // A finished request is dropped from the manager's requests by the fallback.
        assertFalse(DeviceParams.hasRequest(manager, "next"));
    }

    @Test
    public void batteryBroadcastReachesWhatTheReportsCarry() throws Exception {
        // The sticky battery broadcast is delivered during idle, and the reports' extras then
        // carry its level of 42.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        idle();
        assertEquals(42, DeviceExtras.getExtras().getInt("level"));
    }

    @Test
    public void eventReceiversHearEachEventAndTheRebroadcastStopsAtItsHiddenKey() {
        final List<Object> events = new ArrayList<Object>();
        EventReceiver receiver = new EventReceiver() {
            @Override
            public void onEventReceived(org.json.JSONObject event) {
                events.add(event);
            }
        };
        org.json.JSONObject event = new org.json.JSONObject();
        // The same receiver listed twice is notified twice, so entries are not merged.
        new ReceiversNotifyTask(Arrays.asList(receiver, receiver), event).run();
        assertEquals(Arrays.<Object>asList(event, event), events);
        assertThrows(LinkageError.class, () -> new CoreEventBroadcaster(initBody()).onEventReceived(event));
    }
}
