/*
 * Works along two paths. post runs an action at once when config JSON exists, and otherwise parks
 * it in pending for the ListFlusher registered in the constructor. send asks storage whether the
 * key's period has expired and leaves the decision to PermissionListener. The static accessors let
 * those helper classes reach the queue's private list and hub.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

/**
 * The network actions that wait (the init body makes it with the DataHub). An action posted before the
 * config has come waits for it (ListFlusher runs the waiting ones). A request sent under a key goes out at
 * most once a period, and only while the config has the SDK enabled (PermissionListener); it waits for
 * the network (ActionTask, ActionRetryCallback) and goes through the DataHub, its receiver hearing of a failure.
 */
final class TaskQueue {
    private final DataHub hub;
    final AsyncStorage storage;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    TaskQueue(DataHub hub, AsyncStorage storage) {
        this.hub = hub;
        this.storage = storage;
        ConfigProvider.getInstance().addListener(new ListFlusher(this));
    }

    void post(Runnable action) {
        // The check and the add happen together under the pending lock, so two posting threads
        // cannot interleave between them. The action itself runs outside the lock.
        synchronized (pending) {
            if (ConfigProvider.getInstance().getConfigJson() == null) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    void send(String key, long period, Request request, String tag, ErrorListener receiver) {
        storage.isExpiredAsync(key, period, new PermissionListener(this, key, request, tag, receiver));
    }

    /**
     * Returns the live list itself, not a copy; post guards this list by locking on it.
     */
    static List<Runnable> getPending(TaskQueue queue) {
        return queue.pending;
    }

    static void sendRequest(TaskQueue queue, Request request, ErrorListener receiver) {
        queue.hub.handleResponse(request.url, request.body, new RequestCallback(receiver));
    }

    static DataHub getHub(TaskQueue queue) {
        return queue.hub;
    }
}
