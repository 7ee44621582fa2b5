/*
 * Offers static helpers for org.json data: deep copies and shallow merges of objects, conversion
 * of arrays and objects into lists and maps through reader callbacks, in-place truncation of long
 * strings anywhere in nested objects and arrays, and a four-entry event object. Truncation
 * recurses through truncateStringFields, truncateField, truncateValue, truncateArray and
 * truncateElement. Keys, the truncation suffix and log texts come from xorDecode. Most methods
 * also rewrite the static counters stateIndex and stateCounter, which are shared without
 * synchronization.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper {
    /**
     * Applied to every character by xorDecode; the int and char casts there keep only its low 16
     * bits.
     */
    private static long xorKey = -2163217392922666840L;
    /**
     * Each update sets one counter to (the other + a constant) % 128, keeping it in 0..127; with
     * stateCounter 1, copyJson sets stateIndex to 50.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    public static JSONObject copyJson(JSONObject json) {
        stateIndex = (stateCounter + 49) % 128;
        JSONObject result = copyJsonStripped(json, false);
        stateCounter = (stateIndex + 23) % 128;
        return result;
    }

    /**
     * Deep-copies by serializing and reparsing, so nested objects and arrays in the result are new
     * instances and edits to it never reach the input. With withInternal true the top-level key
     * StringDecoder.decodedText06 is also removed. A null input or a failed parse yields a new
     * empty object, never null.
     */
    public static JSONObject copyJsonStripped(JSONObject json, boolean withInternal) {
        stateIndex = (stateCounter + 45) % 128;
        if (json != null) {
            try {
                JSONObject result = new JSONObject(json.toString());
                if (!withInternal) {
                    return result;
                }
                result.remove(StringDecoder.decodedText06);
                stateCounter = (stateIndex + 125) % 128;
                return result;
            } catch (JSONException e) {
                // an unparsable copy falls back to an empty object
            }
        }
        return new JSONObject();
    }

    public static void mergeJson(JSONObject dest, JSONObject src) {
        stateIndex = (stateCounter + 3) % 128;
        mergeJsonInto(dest, src, false);
        stateIndex = (stateCounter + 69) % 128;
    }

    /**
     * Copies each top-level entry of src into dest, replacing values under keys both share; nested
     * containers are shared by reference, not copied. A null dest or null src changes nothing.
     * With withInternal true the StringDecoder.decodedText06 key is removed after the merge, so it
     * is gone even if dest held it before.
     */
    public static void mergeJsonInto(JSONObject dest, JSONObject src, boolean withInternal) {
        stateIndex = (stateCounter + 73) % 128;
        if (dest != null) {
            int i = stateCounter + 73;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int trap = 89 / 0;
            }
            if (src == null) {
                return;
            }
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    dest.put(key, src.opt(key));
                } catch (JSONException e) {
                    // entries that cannot be copied are skipped
                }
            }
            if (!withInternal) {
                return;
            }
            stateCounter = (stateIndex + 79) % 128;
            dest.remove(StringDecoder.decodedText06);
        }
    }

    /**
     * Returns the array's non-null elements in order, or null for a null array; elements keep
     * their runtime type, since nothing converts them to String.
     */
    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            int i = stateIndex + 71;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                int trap = 62 / 0;
            }
            return null;
        }
        List<String> stringList = toList(array);
        int i = stateIndex + 61;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            ((JsonWrapper) null).superHashCode();
        }
        return stringList;
    }

    /**
     * A JSON null entry comes back from opt as JSONObject.NULL, which is not Java null, so
     * convertArray keeps it.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> convertArray = convertArray(array, new JsonItemReader<T>() {
            @Override
            public final T readItem(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
        stateIndex = (stateCounter + 77) % 128;
        return convertArray;
    }

    /**
     * Keeps only non-null reader results, so the list can be shorter than the array: for [a, b, c]
     * with a reader returning null at index 1, the result is [a, c]. A null array gives null, not
     * an empty list.
     */
    public static <T> List<T> convertArray(JSONArray array, JsonItemReader<T> reader) {
        if (array != null) {
            List<T> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                stateCounter = (stateIndex + 71) % 128;
                T item = reader.readItem(array, i);
                if (item != null) {
                    stateCounter = (stateIndex + 111) % 128;
                    list.add(item);
                }
            }
            stateCounter = (stateIndex + 65) % 128;
            return list;
        }
        return null;
    }

    /**
     * Falls back to def when the name is missing or its value is not an array, as optJSONArray
     * returns null for both; an empty array yields an empty list, not def. json itself must not be
     * null.
     */
    public static List<String> getStringList(JSONObject json, String name, List<String> def) {
        stateIndex = (stateCounter + 5) % 128;
        JSONArray array = json.optJSONArray(name);
        if (array != null) {
            return toStringList(array);
        }
        stateIndex = (stateCounter + 3) % 128;
        stateIndex = (stateCounter + 107) % 128;
        return def;
    }

    private static void truncateStrings(JSONObject json, int maxLength) {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        truncateStringFields(json, maxLength, null);
        if (odd) {
            ((JsonWrapper) null).superHashCode();
        }
    }

    /**
     * Hands each top-level name not in ignoredFieldKeys to truncateField, so one call shortens
     * every string in the whole tree in place. A JSONException stops the walk and is logged,
     * leaving fields handled before it already changed.
     */
    public static void truncateStringFields(JSONObject json, int maxLength, List<String> ignoredFieldKeys) {
        int i = stateIndex + 23;
        stateCounter = i % 128;
        try {
            JSONArray keys = json.names();
            if (i % 2 == 0) {
                ((JsonWrapper) null).superHashCode();
            }
            if (keys == null) {
                return;
            }
            int i2 = stateCounter + 29;
            stateIndex = i2 % 128;
            for (int index = i2 % 2 != 0 ? 1 : 0; index < keys.length(); index++) {
                String key = keys.optString(index);
                if (ignoredFieldKeys != null) {
                    int i3 = stateCounter + 69;
                    stateIndex = i3 % 128;
                    boolean ignored = ignoredFieldKeys.contains(key);
                    if (i3 % 2 != 0) {
                        ((JsonWrapper) null).superHashCode();
                    }
                    if (ignored) {
                        continue;
                    }
                }
                truncateField(json, key, maxLength);
            }
        } catch (JSONException e) {
            Logger.log(xorDecode("", 45943 - TextUtils.getOffsetAfter("", 0)).intern(), xorDecode("", 51928 - TextUtils.indexOf("", '0', 0)).intern(), e);
        }
    }

    /**
     * Rewrites the field only when truncateValue returns a string; containers are edited in place
     * and other values return null. An empty string becomes null, and put with null removes the
     * key, so a field holding "" disappears.
     */
    private static void truncateField(JSONObject json, String key, int maxLength) throws JSONException {
        String truncated = truncateValue(json.opt(key), maxLength);
        if (truncated != null) {
            if (truncated.equals("")) {
                stateIndex = (stateCounter + 117) % 128;
                truncated = null;
                stateIndex = (stateCounter + 29) % 128;
            }
            json.put(key, truncated);
        }
    }

    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        stateCounter = (stateIndex + 23) % 128;
        for (int i2 = 0; i2 < array.length(); i2++) {
            truncateElement(array, i2, maxLength);
            stateIndex = (stateCounter + 39) % 128;
        }
    }

    /**
     * Writes back only a returned string; unlike truncateField, an empty string is kept, not
     * removed.
     */
    private static void truncateElement(JSONArray array, int index, int maxLength) throws JSONException {
        int i = stateIndex + 29;
        stateCounter = i % 128;
        String truncated = truncateValue(array.opt(index), maxLength);
        if (i % 2 == 0) {
            ((JsonWrapper) null).superHashCode();
        }
        if (truncated == null) {
            return;
        }
        stateIndex = (stateCounter + 1) % 128;
        array.put(index, truncated);
    }

    /**
     * JSONObject and JSONArray values are edited in place and return null, as do numbers, booleans
     * and JSONObject.NULL; a String comes back cut or unchanged. With maxLength 5, "abcdefgh"
     * becomes "abcde" plus the suffix, so results exceed maxLength by the suffix length. A
     * negative maxLength makes substring throw.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        stateIndex = (stateCounter + 31) % 128;
        if (value instanceof JSONObject) {
            stateCounter = (stateIndex + 77) % 128;
            truncateStrings((JSONObject) value, maxLength);
        } else if (!(value instanceof JSONArray)) {
            if (value instanceof String) {
                int i = stateIndex + 1;
                stateCounter = i % 128;
                String data = (String) value;
                int length = data.length();
                if (i % 2 == 0) {
                    ((JsonWrapper) null).superHashCode();
                }
                if (length > maxLength) {
                    return data.substring(0, maxLength) + xorDecode("", TextUtils.indexOf("", "", 0, 0) + 15139).intern();
                }
                int i2 = stateCounter + 35;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                return data;
            }
        } else {
            stateCounter = (stateIndex + 39) % 128;
            truncateArray((JSONArray) value, maxLength);
        }
        return null;
    }

    /**
     * optString with a null fallback coerces non-string values to their string form; a null json
     * gives null.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> convertObject = convertObject(json, new JsonValueReader<String>() {
            @Override
            public final String readValue(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        int i = stateCounter + 89;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return convertObject;
    }

    /**
     * Stores every reader result, null included, so the map has one entry per key, unlike
     * convertArray; the HashMap does not keep key order. A null json gives null.
     */
    public static <T> Map<String, T> convertObject(JSONObject json, JsonValueReader<T> reader) {
        if (json != null) {
            Map<String, T> objectMap = new HashMap<>();
            Iterator<String> it = json.keys();
            stateCounter = (stateIndex + 71) % 128;
            while (it.hasNext()) {
                stateCounter = (stateIndex + 73) % 128;
                String key = it.next();
                objectMap.put(key, reader.readValue(json, key));
            }
            return objectMap;
        }
        return null;
    }

    /**
     * Puts event code, sub-code, timestamp and screenshot timestamp under keys from xorDecode. A
     * timestamp of 0 or more stores all four arguments; a negative one stores -1 under all four
     * keys, so createEventJson(3, 4, -5, 100) gives four -1 values. On a JSONException the error
     * is logged and the entries put so far are returned.
     */
    public static JSONObject createEventJson(int eventCode, int eventSubCode, long eventTimestamp, long eventScreenshotTimestamp) {
        JSONObject eventJson = new JSONObject();
        try {
            if (eventTimestamp > -1L) {
                eventJson.put(xorDecode("", Color.red(0) + 739).intern(), eventCode);
                float length = PointF.length(0.0F, 0.0F);
                eventJson.put(xorDecode("", 29527 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), eventSubCode);
                eventJson.put(xorDecode("", 57241 - View.combineMeasuredStates(0, 0)).intern(), eventTimestamp);
                eventJson.put(xorDecode("", 18553 - View.resolveSizeAndState(0, 0, 0)).intern(), eventScreenshotTimestamp);
            } else {
                eventJson.put(xorDecode("", Drawable.resolveOpacity(0, 0) + 739).intern(), -1);
                eventJson.put(xorDecode("", 29527 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), -1);
                eventJson.put(xorDecode("", 57241 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), -1);
                float length = PointF.length(0.0F, 0.0F);
                eventJson.put(xorDecode("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18553).intern(), -1);
                stateCounter = (stateIndex + 55) % 128;
            }
        } catch (JSONException e) {
            Logger.log(xorDecode("", (ViewConfiguration.getTapTimeout() >> 16) + 45943).intern(), xorDecode("", TextUtils.getCapsMode("", 0, 0) + 39359).intern(), e);
        }
        int i = stateCounter + 15;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return eventJson;
    }

    /**
     * XORs each character with its index times i and with xorKey: index 0 gets only xorKey, and
     * with i 739 index 2 also gets 1478. Loop state lives in DecodeState2's static fields, so the
     * loop holds DecodeState2.lock and concurrent calls run one at a time.
     */
    private static String xorDecode(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        String decodedText;
        synchronized (DecodeState2.lock) {
            DecodeState2.decodeArg = i;
            char[] decoded = new char[chars.length];
            DecodeState2.decodeIndex = 0;
            while (DecodeState2.decodeIndex < chars.length) {
                decoded[DecodeState2.decodeIndex] = (char) ((int) ((((long) (((int) chars[DecodeState2.decodeIndex]) ^ (DecodeState2.decodeIndex * DecodeState2.decodeArg))) ^ xorKey)));
                DecodeState2.decodeIndex++;
            }
            decodedText = new String(decoded);
        }
        return decodedText;
    }

    /**
     * Supplies one list element for convertArray; returning null leaves that index out of the
     * result.
     */
    public interface JsonItemReader<T> {
        T readItem(JSONArray json, int index);
    }

    public interface JsonValueReader<T> {
        T readValue(JSONObject json, String key);
    }

    // Called on a null receiver, so it raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
