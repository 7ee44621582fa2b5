/*
 * Exposes entry points that a script bridge calls with a BridgeCall and an argument list. They
 * read request fields, context, time, device and configuration values, dispatch events, install a
 * JSON processor that forwards to an ActionHandler, and log through Logger. Most methods advance
 * the two static counters modulo 128, and the parity of those counters picks argument slots in
 * fireEvent and registerCallback and selects branches elsewhere. The counters are plain statics
 * with no locking, so their sequence depends on call order across threads; only transformText
 * guards its shared state with a lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class CoreBridgeApi extends ArgumentBase {

    // Rolling counters; on some parities the methods below deliberately throw.
    private static int stateCounter = 0;
    /**
     * Subtracted from every shifted char in transformText, so changing it changes every string
     * that method produces.
     */
    private static int decodeKey = 15;
    /**
     * Second counter; methods alternate which of the two they read and write, and each stays in
     * 0..127 because of the % 128.
     */
    private static int stateIndex = 1;

    /**
     * Reads the event name from index 1 when stateCounter + 113 is even and from index 0
     * otherwise. The payload always comes from index 1, so on the even branch both reads use the
     * same slot. For example, stateCounter 1 gives 114, which is even, so index 1 is used.
     */
    public static Object fireEvent(final BridgeCall call, final List<Object> args) {
        int idx = stateCounter + 113;
        stateIndex = idx % 128;
        String eventName = idx % 2 == 0
                ? getArg(args, 1, String.class)
                : getArg(args, 0, String.class);
        JSONObject payload = getArg(args, 1, JSONObject.class);

        // Hands name and payload to the call; the method returns null whatever the dispatch does.
        call.dispatch(eventName, payload);

        return null;
    }

    /**
     * The handler slot is 1 or 0 by the parity of stateCounter + 25, as in fireEvent. A null
     * handler returns null without installing any processor.
     */
    public final Object registerCallback(final BridgeCall call, final List<Object> args, final ActionTarget target) {
        int idx = stateCounter + 25;
        stateIndex = idx % 128;
        final ActionHandler handler;
        if (idx % 2 == 0) {
            handler = getArg(args, 1, ActionHandler.class);
            if (handler == null) {
                return null;
            }
        } else {
            handler = getArg(args, 0, ActionHandler.class);
            if (handler == null) {
                return null;
            }
        }
        // The installed processor wraps each name and payload pair into a two-element list and
        // passes it, with target and call, to the handler. The result's value is cast to
        // JSONObject, so a handler that yields another type fails at that cast.
        call.setProcessor(new JsonProcessor() {
            @Override
            public JSONObject process(String name, JSONObject payload) {
                List<Object> events = Arrays.asList(name, payload);
                return (JSONObject) handler.invoke(target, call, events).getValue();
            }
        });
        // This counter update reads stateIndex as written by the first step of this method.
        int after = stateIndex + 61;
        stateCounter = after % 128;
        return null;
    }

    /**
     * Returns the call's request unchanged; apart from that, only the counters move.
     */
    public static Object getRequest(BridgeCall call) {
        int idx = stateCounter + 9;
        stateIndex = idx % 128;
        Object request = call.getRequest();
        int after = stateIndex + 75;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        return request;
    }

    public static Object getContext(BridgeCall call) {
        int idx = stateCounter + 35;
        stateIndex = idx % 128;
        Context ctx = call.getContext();
        int after = stateIndex + 53;
        stateCounter = after % 128;
        return ctx;
    }

    /**
     * Both updates read stateIndex, so the second write to stateCounter replaces the first. With
     * stateIndex 10, stateCounter becomes 39 and then 115.
     */
    public static long getCurrentTime() {
        int idx = stateIndex + 29;
        stateCounter = idx % 128;
        long time = TaskRunner.getCurrentTimeMillis();
        int after = stateIndex + 105;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            int quotient = 35 / 0;
        }
        return time;
    }

    /**
     * Reads the snapshot once through getDeviceProfile, so the four fields passed to
     * createEventJson all come from the same TouchSnapshot.
     */
    public static JSONObject getSessionInfo() {
        int idx = stateCounter + 33;
        stateIndex = idx % 128;
        TouchSnapshot touchSnapshot = getDeviceProfile();
        JSONObject json = JsonWrapper.createEventJson(
                touchSnapshot.getEventType(),
                touchSnapshot.getStatus(),
                touchSnapshot.getSessionTime(),
                touchSnapshot.getTimestamp());
        if (idx % 2 == 0) {
            int quotient = 79 / 0;
        }
        return json;
    }

    /**
     * Uses the same snapshot source as getSessionInfo but returns only its session time.
     */
    public static long getSessionTime() {
        int idx = stateCounter + 11;
        stateIndex = idx % 128;
        long sessionTime = getDeviceProfile().getSessionTime();
        if (idx % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int after = stateCounter + 91;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int quotient = 18 / 0;
        }
        return sessionTime;
    }

    /**
     * Asks the ActivityTracker singleton for its current activity; a null result is returned as
     * is.
     */
    public static Activity getCurrentActivity() {
        int idx = stateIndex + 91;
        stateCounter = idx % 128;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        int after = stateCounter + 97;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int quotient = 99 / 0;
        }
        return activity;
    }

    /**
     * The object is constructed before the counter step, and no parity check follows, so each call
     * returns a new instance.
     */
    public static ProtocolMessage createProtocolMessage() {
        ProtocolMessage message = new ProtocolMessage();
        int idx = stateCounter + 119;
        stateIndex = idx % 128;
        return message;
    }

    public static ScriptBridge createEventQueue() {
        ScriptBridge bridge = new ScriptBridge();
        int idx = stateIndex + 49;
        stateCounter = idx % 128;
        if (idx % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

    public static RequestPool createRequestPool() {
        RequestPool pool = new RequestPool();
        int idx = stateIndex + 37;
        stateCounter = idx % 128;
        if (idx % 2 != 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        return pool;
    }

    /**
     * Like createProtocolMessage, this returns a fresh instance on every call, with a single
     * counter step.
     */
    public static ClientInfoBridge createResultParser() {
        ClientInfoBridge parser = new ClientInfoBridge();
        int idx = stateCounter + 103;
        stateIndex = idx % 128;
        return parser;
    }

    /**
     * This getter and the other request getters call call.getRequest() with no null check, so they
     * need a call that already carries a request.
     */
    public static String getCallbackId(BridgeCall call) {
        int idx = stateIndex + 15;
        stateCounter = idx % 128;
        String callbackId = call.getRequest().getCallbackId();
        int after = stateIndex + 69;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        return callbackId;
    }

    /**
     * The method name is read from the same request object as the callback id.
     */
    public static String getMethodName(BridgeCall call) {
        int idx = stateIndex + 93;
        stateCounter = idx % 128;
        String method = call.getRequest().getMethod();
        if (idx % 2 != 0) {
            int quotient = 81 / 0;
        }
        int after = stateIndex + 49;
        stateCounter = after % 128;
        return method;
    }

    /**
     * Returns the SDK version reported by IronSourceAdQuality, with counter updates before and
     * after the read.
     */
    public static String getSdkVersion() {
        int idx = stateIndex + 25;
        stateCounter = idx % 128;
        String v = IronSourceAdQuality.getSDKVersion();
        if (idx % 2 != 0) {
            int quotient = 20 / 0;
        }
        int after = stateCounter + 113;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        return v;
    }

    /**
     * Configuration is read from the ConfigProvider singleton at each call, not cached here.
     */
    public static JSONObject getConfig() {
        int idx = stateIndex + 95;
        stateCounter = idx % 128;
        JSONObject config = ConfigProvider.getInstance().getConfigJson();
        if (idx % 2 != 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        return config;
    }

    /**
     * Splits the arguments into an event name at index 0 and the values from index 1 on. It
     * forwards both to the device parameters from FeatureFlags. When those parameters are null,
     * the event is dropped and null is still returned.
     */
    public final Object notifyListener(List<Object> args) {
        int idx = stateIndex + 89;
        stateCounter = idx % 128;
        String event = getArg(args, 0, String.class);
        List<Object> action = sliceArgs(args, 1);
        DeviceParams deviceParams = FeatureFlags.getInstance().getDeviceParams();
        if (deviceParams != null) {
            int after = stateIndex + 107;
            stateCounter = after % 128;
            deviceParams.track(event, action);
            if (after % 2 != 0) {
                int quotient = 35 / 0;
            }
        }
        return null;
    }

    /**
     * Returns the call's params object directly.
     */
    public static JSONObject getParams(BridgeCall call) {
        int idx = stateIndex + 113;
        stateCounter = idx % 128;
        JSONObject params = call.getParams();
        int after = stateCounter + 37;
        stateIndex = after % 128;
        return params;
    }

    public static String getRequestId(BridgeCall call) {
        int idx = stateCounter + 95;
        stateIndex = idx % 128;
        String id = call.getRequest().getId();
        int after = stateIndex + 77;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return id;
    }

    /**
     * Logs the first argument, a String, under a tag built by transformText. The tag is interned
     * so that equal tags share one String instance.
     */
    public static Object reportError(List<Object> args) {
        int idx = stateIndex + 19;
        stateCounter = idx % 128;
        String text = transformText(12 - Color.green(0), false, "",
                6 - TextUtils.getOffsetAfter("", 0), 109 - Color.alpha(0));
        Logger.log(text.intern(), getArg(args, 0, String.class));
        int after = stateIndex + 9;
        stateCounter = after % 128;
        return null;
    }

    /**
     * Reports the enabled flag from the ConfigProvider singleton.
     */
    public static boolean isEnabled() {
        int idx = stateIndex + 23;
        stateCounter = idx % 128;
        boolean res = ConfigProvider.getInstance().isEnabled();
        if (idx % 2 != 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        int after = stateCounter + 93;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            ((CoreBridgeApi) null).superHashCode();
        }
        return res;
    }

    /**
     * Maps an int code through ISAdQualityAdType.fromInt and lowercases the constant name with
     * Locale.ROOT, so the result does not vary with the device locale. A null at index 0 fails
     * when unboxed to int.
     */
    public static String getAdTypeName(List<Object> args) {
        int idx = stateCounter + 31;
        stateIndex = idx % 128;
        int code = getArg(args, 0, Integer.class);
        ISAdQualityAdType type = ISAdQualityAdType.fromInt(code);
        return type.name().toLowerCase(Locale.ROOT);
    }

    /**
     * The request name is read without a null check, like the other request getters.
     */
    public static String getRequestName(BridgeCall call) {
        int idx = stateCounter + 73;
        stateIndex = idx % 128;
        String name = call.getRequest().getName();
        int after = stateIndex + 59;
        stateCounter = after % 128;
        return name;
    }

    /**
     * Returns the request's data string as stored.
     */
    public static String getRequestData(BridgeCall call) {
        int idx = stateIndex + 95;
        stateCounter = idx % 128;
        String data = call.getRequest().getData();
        int after = stateIndex + 35;
        stateCounter = after % 128;
        return data;
    }

    /**
     * Reports the test-mode flag from ConfigProvider.
     */
    public static boolean isTestMode() {
        int idx = stateCounter + 93;
        stateIndex = idx % 128;
        boolean testMode = ConfigProvider.getInstance().isTestMode();
        if (idx % 2 == 0) {
            int quotient = 24 / 0;
        }
        return testMode;
    }

    /**
     * Reports the sample rate as a double straight from ConfigProvider.
     */
    public static double getSampleRate() {
        int idx = stateCounter + 25;
        stateIndex = idx % 128;
        double sr = ConfigProvider.getInstance().getSampleRate();
        if (idx % 2 == 0) {
            int quotient = 46 / 0;
        }
        int after = stateCounter + 29;
        stateIndex = after % 128;
        return sr;
    }

    /**
     * Private source of the TouchSnapshot used by getSessionInfo and getSessionTime; it is fetched
     * from the InfoProvider singleton on every call.
     */
    private static TouchSnapshot getDeviceProfile() {
        int idx = stateIndex + 97;
        stateCounter = idx % 128;
        TouchSnapshot touchSnapshot = InfoProvider.getInstance().getDeviceInfo();
        if (idx % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = stateCounter + 73;
        stateIndex = after % 128;
        return touchSnapshot;
    }

    // Decodes a char array: shifts every char, then optionally rotates and reverses it.
    private static String transformText(int len, boolean ok, String aId, int dir, int factor) {
        char[] ch = aId != null ? aId.toCharArray() : null;
        String result;
        // The loop index and current char live in static fields of CharCipherState, so this lock
        // keeps concurrent calls from sharing them.
        synchronized (CharCipherState.LOCK) {
            char[] n = new char[len];
            CharCipherState.index = 0;
            while (CharCipherState.index < len) {
                CharCipherState.charValue = ch[CharCipherState.index];
                // Each output char is the input plus factor minus decodeKey, in char arithmetic
                // that wraps modulo 65536. For example, with factor 20 and decodeKey 15, the input
                // 97 becomes 102.
                char v = (char) (CharCipherState.charValue + factor);
                v = (char) (v - decodeKey);
                n[CharCipherState.index] = v;
                CharCipherState.index++;
            }
            // Rotates left by dir positions, moving the first dir chars to the end. With len 5 and
            // dir 2, abcde becomes cdeab. dir must not exceed len, or arraycopy receives a
            // negative length.
            if (dir > 0) {
                CharCipherState.shift = dir;
                char[] tmp = new char[len];
                System.arraycopy(n, 0, tmp, 0, len);
                System.arraycopy(tmp, 0, n, len - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(tmp, CharCipherState.shift, n, 0, len - CharCipherState.shift);
            }
            // Reversal runs after rotation, so with ok set, cdeab ends as baedc.
            if (ok) {
                char[] reversed = new char[len];
                CharCipherState.index = 0;
                while (CharCipherState.index < len) {
                    reversed[CharCipherState.index] = n[len - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                n = reversed;
            }
            result = new String(n, 0, len);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
