/*
 * Delivers in-process broadcasts asynchronously on the main thread and never through the system.
 * The receivers map's monitor guards both that map and the pending queue. sendBroadcast matches
 * and queues under that lock and posts one drain message; the handler later copies and clears the
 * queue and calls each receiver outside the lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's local broadcasts, kept inside the process (singleton). sendBroadcast queues the
 * intent for the receivers whose filters match it; its handler, PendingBroadcastHandler, delivers the queue
 * on the main thread.
 */
public final class EventLoop {

    /**
     * The only message the handler drains on; it is checked with hasMessages so that a burst of
     * sends shares one drain.
     */
    private static final int MSG_EXEC_PENDING_BROADCASTS = 1;

    private static EventLoop instance;

    private final Context context;
    private final Handler handler;
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new HashMap<BroadcastReceiver, List<IntentFilter>>();
    private final List<Pair<Intent, List<BroadcastReceiver>>> pending = new ArrayList<Pair<Intent, List<BroadcastReceiver>>>();

    private EventLoop(Context context) {
        this.context = context;
        this.handler = new PendingBroadcastHandler(this, context.getMainLooper());
    }

    public static synchronized EventLoop getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton never holds an activity alive;
            // every later call gets this same instance, whatever context it passes.
            instance = new EventLoop(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            List<IntentFilter> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<IntentFilter>();
                receivers.put(receiver, filters);
            }
            // Filters accumulate: registering the same receiver twice keeps both filters, and a
            // match on either one delivers.
            filters.add(filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Drops all of the receiver's filters at once; broadcasts already queued for it are
            // still delivered.
            receivers.remove(receiver);
        }
    }

    /** Queues the intent for its matching receivers; false when none matches. */
    public boolean sendBroadcast(Intent intent) {
        synchronized (receivers) {
            List<BroadcastReceiver> matching = new ArrayList<BroadcastReceiver>();
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    if (filter.match(context.getContentResolver(), intent, false, "EventLoop") >= 0) {
                        matching.add(entry.getKey());
                        // One matching filter is enough; the break keeps a receiver from being
                        // listed twice for the same intent.
                        break;
                    }
                }
            }
            if (matching.isEmpty()) {
                return false;
            }
            pending.add(Pair.create(intent, matching));
            // While a drain message is already waiting, the new pair joins that drain instead of
            // posting another message.
            if (!handler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                handler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
            }
            return true;
        }
    }

    // Called by PendingBroadcastHandler.
    static void runPendingBroadcasts(EventLoop loop) {
        loop.executePendingBroadcasts();
    }

    private void executePendingBroadcasts() {
        while (true) {
            List<Pair<Intent, List<BroadcastReceiver>>> batch;
            synchronized (receivers) {
                // Loops until the queue is empty, because a receiver may send broadcasts while it
                // is being called; those are picked up in the next pass.
                if (pending.isEmpty()) {
                    return;
                }
                batch = new ArrayList<Pair<Intent, List<BroadcastReceiver>>>(pending);
                pending.clear();
            }
            // Receivers run outside the lock, so they can register, unregister or send without
            // blocking other threads' sendBroadcast calls.
            for (Pair<Intent, List<BroadcastReceiver>> broadcast : batch) {
                for (BroadcastReceiver receiver : broadcast.second) {
                    receiver.onReceive(context, broadcast.first);
                }
            }
        }
    }
}
