/*
 * Packages a JSONObject as a string extra on an Intent with the given action and passes that
 * Intent to the EventLoop instance for the supplied context to broadcast. The static initializer
 * calls initialize to set the flags, seed and key chars, then creates the three empty maps. The
 * trailing varargs are accepted but not read.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    private static int counter = 0;
    private static int counterState = 1;
    private static char[] keyChars;
    private static Map<String, Object> values;
    private static Map<String, Integer> intKeys;
    private static Map<String, Integer> boolKeys;
    private static boolean ready;
    private static boolean active;
    private static int seed;

    public static void sendBroadcast(Context context, String str, JSONObject jSONObject, Object... objArr) {
        // A null jSONObject throws NullPointerException here, before any Intent is built or sent.
        Intent putExtra = new Intent(str).putExtra(StringDecoder.payloadKey, jSONObject.toString());
        EventLoop.getInstance(context).sendBroadcast(putExtra);
        int i = (counterState + 15) % 128;
        counter = i;
        // counterState stays odd, so this branch is never taken
        if ((i % 2 != 0 ? '.' : '\\') != '\\') {
            ((BroadcastSender) null).superHashCode();
        }
    }

    static {
        counterState = 1;
        initialize();
        values = new HashMap();
        intKeys = new HashMap();
        boolKeys = new HashMap();
        int i = (counter + 23) % 128;
        counterState = i;
    }

    static void initialize() {
        ready = true;
        active = true;
        seed = 114;
        keyChars = new char[]{'\u00ac'};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
