/*
 * Keeps each payload as its JSON text under the key prefix plus its id. Writes and removals go
 * straight to AsyncStorage. Reads are posted as tasks to AsyncStorage's handler, and those tasks
 * call readItems or readCount and pass the result to the caller's callback.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored list of tracked payloads (the events that wait to be sent), kept in an AsyncStorage
 * under one key prefix, one entry per payload id. Reading runs on the storage's worker thread:
 * StoredListLoadTask hands the items back on the main thread and StoredListCountTask their count.
 */
public final class AsyncListStorage {
    private final AsyncStorage storage;
    private final String prefix;

    public interface ItemsCallback {
        void onItems(List<VersionedConfig> items);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    public AsyncListStorage(AsyncStorage storage, String prefix) {
        this.storage = storage;
        this.prefix = prefix;
    }

    public final void add(TrackedPayload payload) {
        // The key is the prefix plus the id, so a later remove must be given a payload with the
        // same id to hit this entry.
        storage.put(prefix + payload.getId(), payload.getData().toString());
    }

    public final void remove(TrackedPayload payload) {
        storage.remove(prefix + payload.getId());
    }

    public final void load(int max, ItemsCallback callback) {
        // This returns at once; the items arrive later through the callback, not through a return
        // value.
        AsyncStorage.getHandler().post(new StoredListLoadTask(this, max, callback));
    }

    public final void count(CountCallback callback) {
        AsyncStorage.getHandler().post(new StoredListCountTask(this, callback));
    }

    /**
     * Each key has the prefix cut off to recover the id. For example, prefix "ev_" and key "ev_42"
     * give id "42". The parsed payload is then wrapped in a VersionedConfig. A stored value that
     * is not a JSON object throws JSONException, which ends the whole read.
     */
    final List<VersionedConfig> readItems(int max) throws JSONException {
        List<VersionedConfig> items = new ArrayList<VersionedConfig>();
        // max is passed unchanged to loadMap, which picks how many entries come back.
        for (Map.Entry<String, String> entry : storage.loadMap(prefix, max).entrySet()) {
            String id = entry.getKey().substring(prefix.length());
            items.add(new VersionedConfig(new TrackedPayload(new JSONObject(entry.getValue()), id)));
        }
        return items;
    }

    final int readCount() {
        // The count is taken from the prefix alone, without parsing any stored value.
        return storage.getCount(prefix);
    }
}
