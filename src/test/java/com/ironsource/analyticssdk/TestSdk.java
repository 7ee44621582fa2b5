package com.ironsource.analyticssdk;

import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsBaseEventsManager;
import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.json.JSONObject;

/**
 * Test support. The SDK keeps its manager and its "initialized" flag in statics, which live on
 * between the tests of one JVM, so each test starts from a new manager.
 */
public final class TestSdk {
    public static final String APP_KEY = "abc12345";

    public static void reset(String initUrl, String eventsUrl) throws Exception {
        field(ISAnalyticsSdkManager.class, "initialized").set(null, false);
        instanceField().set(null, new ISAnalyticsSdkManager());
        System.setProperty("isanalytics.init.url", initUrl);
        System.setProperty("isanalytics.events.url", eventsUrl);
    }

    /**
     * An address on this machine where nothing listens: every request to it fails at once.
     */
    public static String closedAddress() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /**
     * Waits, 10 s at most, until an event with this id is in the events table (read through the
     * SDK's own storage, which also creates the table).
     */
    public static EventData awaitStoredEvent(int eventId) throws Exception {
        IEventsDataBaseStorage storage = (IEventsDataBaseStorage) field(ISAnalyticsSdkManager.class, "eventsDataBaseStorage").get(manager());
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            for (EventData event : storage.getAllEvents()) {
                if (event.eventId == eventId) {
                    return event;
                }
            }
        }
        throw new AssertionError("event " + eventId + " was not stored");
    }

    /**
     * The fields that the SDK puts into every batch, as they stand now.
     */
    public static JSONObject baseFields() throws Exception {
        Object eventsManager = field(ISAnalyticsSdkManager.class, "eventsManager").get(manager());
        return ((ISAnalyticsEventBaseDao) field(ISAnalyticsBaseEventsManager.class, "dao").get(eventsManager)).getJson();
    }

    private static Object manager() throws Exception {
        return instanceField().get(null);
    }

    private static Field instanceField() throws Exception {
        return field(Class.forName(IronSourceAnalytics.class.getName() + "$InstanceHolder"), "instance");
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
