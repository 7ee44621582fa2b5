/*
 * Static bridge functions that read their inputs by position from an argument list through getArg,
 * giving an index and an expected type. They pass those inputs to Android objects or to EventLoop,
 * ViewRegistry and TaskRunner. Receiver registration and removal both look up the EventLoop
 * instance from the Context at index 0.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidBridge extends ArgumentBase {
    public static Object getContextValue(List<Object> args) {
        return EventLoop.getInstance(getArg(args, 0, Context.class));
    }

    public static Object registerReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);
        EventLoop.getInstance(context).registerReceiver(receiver, filter);
        // Returns null because the call is made only for its side effect on the event loop's
        // receivers.
        return null;
    }

    public static Object unregisterReceiver(List<Object> args) {
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        EventLoop.getInstance(context).unregisterReceiver(receiver);
        return null;
    }

    public static Object getPairFirst(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        // The pair's first element is returned untyped; callers must cast it themselves.
        return pair.first;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.second;
    }

    public static Object getVideoViewState(List<Object> args) {
        VideoView videoView = getArg(args, 0, VideoView.class);
        // The state comes from ViewRegistry rather than from the VideoView itself.
        return ViewRegistry.stateOf(videoView);
    }

    /**
     * Unlike the other bridge methods, this takes no argument list and returns a primitive long
     * from TaskRunner.
     */
    public static long getCurrentTime() {
        return TaskRunner.getElapsedRealtime();
    }
}
