/*
 * Its inner tasks reach its state through the static accessors, each of which takes the manager as
 * its argument. The pending flag, guarded by the manager's monitor, lets only one batch be loaded
 * and sent at a time. Every outcome (an empty store, success, failure) clears that flag; if one
 * did not, flushing would stop for good. start is meant to run once, because it saves the current
 * default handler as the one CrashHandler forwards to.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's events (the init body makes it). Each event that EventSender completes is recorded (the
 * receivers hear it, ReceiversNotifyTask), kept in the store and flushed (EventFlushCallback, FlushTask):
 * once BATCH_SIZE events wait they go at once, fewer after FLUSH_DELAY_MS (DelayedCallback, DelayedRunnable).
 * A flush sends up to BATCH_SIZE stored events as one batch through the DataHub to the events' address
 * (EventGeneratedHandler); the events that the server took (2xx) leave the store, a 403 has the SDK start
 * again (the completions), any other answer keeps them for a later flush (ResponseHandler). While it runs,
 * CrashHandler is the default uncaught-exception handler: it stops the manager and hands the crash on to
 * the handler it replaced.
 */
final class EventManager implements AsyncListStorage.ItemsCallback, ResultCallback {
    /**
     * For example, 19 waiting events wait for the delay while 20 go at once; a single load also
     * takes at most this many.
     */
    static final int BATCH_SIZE = 20;
    static final long FLUSH_DELAY_MS = 30000;
    // The name of the events' batches, under the session source's endpoint.
    static final String BATCH_NAME = "events";

    private final AsyncListStorage storage;
    private final DataHub sender;
    private final EventSender eventSender;
    /**
     * The main-looper handler; stop clears everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callbacks.Completion> completions = new ArrayList<Callbacks.Completion>();
    /**
     * Copy-on-write, so ReceiversNotifyTask can iterate over it on the main thread while
     * addReceiver runs on another thread.
     */
    private final List<EventReceiver> receivers = new CopyOnWriteArrayList<EventReceiver>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    // A batch is on its way; no other flush starts until it is done.
    private boolean pending;

    EventManager(AsyncListStorage storage, DataHub sender, EventSender eventSender) {
        this.storage = storage;
        this.sender = sender;
        this.eventSender = eventSender;
    }

    // Becomes the crash handler and sends at once what an earlier session kept.
    void start() {
        // The current handler is saved before it is replaced, so CrashHandler has one to pass the
        // crash on to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        flush(true);
    }

    // After a crash: no flush is due any more, and the DataHub sends nothing more (its start() ends it).
    void stop() {
        // A null token removes every callback and message on this handler, including any delayed
        // flush.
        handler.removeCallbacksAndMessages(null);
        sender.start();
    }

    synchronized void addCompletion(Callbacks.Completion completion) {
        completions.add(completion);
    }

    void addReceiver(EventReceiver receiver) {
        receivers.add(receiver);
    }

    // An event of the SDK: EventSender completes it on its thread, then it is recorded and kept.
    void report(String type, JSONObject params) {
        eventSender.sendEvent(type, params, null, false, new EventFlushCallback(this));
    }

    void record(JSONObject event) {
        ThreadHelper.postToMainThread(new ReceiversNotifyTask(receivers, event));
    }

    // The events' address: the batch's name under the session source's endpoint.
    String format(String name) {
        return eventSender.getSessionSource().getEndpoint() + name;
    }

    void flush(boolean force) {
        storage.count(new DelayedCallback(this, force));
    }

    @Override
    public void onItems(List<VersionedConfig> items) {
        // An empty store ends the flush here; the flag is cleared so a later flush can load again.
        if (items.isEmpty()) {
            resetPending(this);
            return;
        }
        // Each stored item's JSON becomes one element, in the order it was loaded; the items
        // travel with the batch to EventGeneratedHandler.
        JSONArray batch = new JSONArray();
        for (VersionedConfig item : items) {
            batch.put(item.getJson());
        }
        eventSender.sendEvents(batch, false, new EventGeneratedHandler(this, batch, items, this));
    }

    // The batch went (its events left the store): the next flush may start.
    @Override
    public void onSuccess(ServerResponse response) {
        resetPending(this);
        // Flushing again drains what is left: with 45 events stored, one pass sends 20 and the
        // next pass counts the remaining 25.
        flush(false);
    }

    // The batch's events stay for a later flush.
    @Override
    public void onFailure(ServerResponse response, String message) {
        resetPending(this);
    }

    static Thread.UncaughtExceptionHandler getDefaultHandler(EventManager manager) {
        return manager.defaultHandler;
    }

    static Handler getHandler(EventManager manager) {
        return manager.handler;
    }

    // Enough events wait for a batch to go at once.
    static boolean isThrottled(EventManager manager, int count) {
        return count >= BATCH_SIZE;
    }

    static long getThrottleDelay(EventManager manager) {
        return FLUSH_DELAY_MS;
    }

    // Reads a batch from the store (onItems), unless one is on its way.
    static void flushPending(EventManager manager) {
        // Test-and-set under the manager's monitor, so two concurrent flushes can never both load
        // a batch.
        synchronized (manager) {
            if (manager.pending) {
                return;
            }
            manager.pending = true;
        }
        // The load runs outside the lock; its result arrives in onItems, which either sends the
        // batch or clears the flag.
        manager.storage.load(BATCH_SIZE, manager);
    }

    static void resetPending(EventManager manager) {
        synchronized (manager) {
            manager.pending = false;
        }
    }

    static EventManager getRecorder(EventManager manager) {
        return manager;
    }

    // Keeps the event, then flushes.
    static void postEvent(EventManager manager, JSONObject event, Runnable flush) {
        // The event is stored before the flush runs, so the count that the flush reads includes
        // this event.
        manager.storage.add(new TrackedPayload(event));
        flush.run();
    }

    static void doFlush(EventManager manager) {
        manager.flush(false);
    }

    static DataHub getSender(EventManager manager) {
        return manager.sender;
    }

    static EventManager getFormatter(EventManager manager) {
        return manager;
    }

    static String getEventName(EventManager manager) {
        return BATCH_NAME;
    }

    static List<Callbacks.Completion> getCompletions(EventManager manager) {
        // Returns the live list, not a copy; addCompletion guards additions with the manager's
        // monitor.
        return manager.completions;
    }

    static AsyncListStorage getStorage(EventManager manager) {
        return manager.storage;
    }
}
