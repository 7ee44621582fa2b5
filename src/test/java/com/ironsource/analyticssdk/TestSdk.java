/*
 * Shared helpers for the analytics tests. reset swaps in a new ISAnalyticsSdkManager and points
 * the init and events URLs at the given addresses through system properties; the other helpers
 * reach into the manager's private fields by reflection. await polls a condition every 20 ms, and
 * awaitStoredEvent and the back-end tests build on it. awaitIdle drains the events manager's
 * handler thread and send executor, so that counts read after it are stable. The manager is found
 * through IronSourceAnalytics' nested InstanceHolder class.
 */
package com.ironsource.analyticssdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;

import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Test support. The SDK keeps its manager and its "initialized" flag in statics, which live on
 * between the tests of one JVM, so each test starts from a new manager.
 */
public final class TestSdk {
    /**
     * The key every test initializes with, and the value they expect to see as aKey.
     */
    public static final String APP_KEY = "abc12345";

    public static void reset(String initUrl, String eventsUrl) throws Exception {
        // Clearing the flag lets the next init run again instead of being skipped as a repeat.
        field(ISAnalyticsSdkManager.class, "initialized").set(null, false);
        field(holder(), "instance").set(null, new ISAnalyticsSdkManager());
        // Set before any test calls init, so the new manager starts with these addresses.
        System.setProperty("isanalytics.init.url", initUrl);
        System.setProperty("isanalytics.events.url", eventsUrl);
    }

    /**
     * An address on this machine where nothing listens: every request to it fails at once.
     */
    public static String closedAddress() throws IOException {
        // Port 0 lets the system choose a free port; after close nothing listens there, and
        // getLocalPort still returns the number it had been bound to.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /**
     * Waits, 10 s at most, until the condition holds.
     */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // The condition is checked before each 20 ms sleep, so one that already holds returns at
        // once; the deadline is tested only after a failed check.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /**
     * Waits until an event with this id is in the events table (read through the SDK's own
     * storage, which also creates the table).
     */
    public static EventData awaitStoredEvent(int eventId) throws Exception {
        IEventsDataBaseStorage storage = (IEventsDataBaseStorage) get(manager(), "eventsDataBaseStorage");
        EventData[] found = new EventData[1];
        await("event " + eventId + " in the events table", () -> {
            // Each poll rereads every stored event and keeps the last one with a matching id.
            for (EventData event : storage.getAllEvents()) {
                if (event.eventId == eventId) {
                    found[0] = event;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until the events logged so far are handled and their batches sent or stored again.
     */
    public static void awaitIdle() throws Exception {
        Object events = get(manager(), "eventsManager");
        HandlerThread eventThread = (HandlerThread) get(events, "eventThread");
        // Two rounds cover an event handled on the looper whose send runs on the executor and then
        // posts work back to the looper; get on the empty task waits until the executor reaches
        // it.
        for (int round = 0; round < 2; round++) {
            shadowOf(eventThread.getLooper()).idle();
            ((ExecutorService) get(events, "sendExecutor")).submit(() -> { }).get(10, TimeUnit.SECONDS);
        }
        // A last drain handles whatever the second round's send posted back.
        shadowOf(eventThread.getLooper()).idle();
    }

    /**
     * The fields that the SDK puts into every batch, as they stand now.
     */
    public static JSONObject baseFields() throws Exception {
        // Reads the base fields through the dao, so values set after init show up as they stand
        // now.
        return ((ISAnalyticsEventBaseDao) get(get(manager(), "eventsManager"), "dao")).getJson();
    }

    public static Object manager() throws Exception {
        return field(holder(), "instance").get(null);
    }

    /**
     * Reads a private field of the SDK's objects.
     */
    public static Object get(Object target, String name) throws Exception {
        // Walks from the object's class up its superclasses until one declares the field.
        for (Class<?> type = target.getClass(); ; type = type.getSuperclass()) {
            try {
                return field(type, name).get(target);
            } catch (NoSuchFieldException e) {
                // Once the class without a superclass has been searched too, the
                // NoSuchFieldException is rethrown.
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    private static Class<?> holder() throws ClassNotFoundException {
        // "$InstanceHolder" is the binary name of a class nested in IronSourceAnalytics.
        return Class.forName(IronSourceAnalytics.class.getName() + "$InstanceHolder");
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
