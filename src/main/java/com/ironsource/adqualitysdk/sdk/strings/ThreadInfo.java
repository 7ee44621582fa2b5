/*
 * Static helpers that read the calling thread's name and add to a JSON object the process name and
 * the count of active threads in the current thread's group.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

// The thread and process that build a report, for the report (DeviceInfoCollector).
final class ThreadInfo {

    private ThreadInfo() {
    }

    static String getThreadName() {
        return Thread.currentThread().getName();
    }

    static void collect(Context context, JSONObject json) throws JSONException {
        json.put("process", context.getApplicationInfo().processName).put("thread_count", Thread.activeCount());
    }
}
