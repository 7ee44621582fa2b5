/*
 * Wraps one private SharedPreferences file. keyBase is added in front of every key on the way in
 * and stripped again in getMap. Each put and remove goes through commit, so the write finishes
 * before the call returns.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * AsyncStorage's persistent strings: one private preferences file, every key stored behind
 * keyBase. getInt and getMap work on the keys that start with a prefix (a list kept under one
 * prefix, as AsyncListStorage keeps its items): their count, and up to max of them.
 */
final class KeyValueStore {
    private final SharedPreferences prefs;
    private final String keyBase;

    KeyValueStore(Context context, String name, String keyBase) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.keyBase = keyBase;
    }

    final String getString(String key) {
        return prefs.getString(keyBase + key, null);
    }

    final void putString(String key, String value) {
        prefs.edit().putString(keyBase + key, value).commit();
    }

    final void remove(String key) {
        prefs.edit().remove(keyBase + key).commit();
    }

    final int getInt(String prefix) {
        // Counts the matching keys by building their full map with no limit.
        return getMap(prefix, Integer.MAX_VALUE).size();
    }

    // Keys in the map are given without keyBase, as the other calls take them.
    final HashMap<String, String> getMap(String prefix, int max) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Stops once max entries are collected; which entries are kept then follows getAll's
            // iteration order.
            if (map.size() >= max) {
                break;
            }
            // Values under a matching key that are not strings are skipped, so they neither appear
            // nor count.
            if (entry.getKey().startsWith(keyBase + prefix) && entry.getValue() instanceof String) {
                // With keyBase "k_" and a stored key "k_item1", the map key becomes "item1".
                map.put(entry.getKey().substring(keyBase.length()), (String) entry.getValue());
            }
        }
        return map;
    }
}
