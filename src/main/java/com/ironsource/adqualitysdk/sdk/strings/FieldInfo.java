/*
 * Holds three values read once from a JSON object, two booleans and a string, which the getters
 * return unchanged. The JSON key names are produced at construction by decryptString, with each
 * key-table offset derived from a platform call. decryptString reads its input in reverse, maps
 * each unit through keyTable at an offset and subtracts build. It holds a lock throughout because
 * its cursor and length live in shared static SyncCounters fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class FieldInfo {
    private boolean optedIn;
    private boolean visible;
    private String value;

    public FieldInfo(final JSONObject json) {
        // optBoolean yields false when the key is absent or cannot be read as a boolean, so a
        // missing field reads as not opted in.
        optedIn = json.optBoolean(decryptString(null, null, 127 - TextUtils.indexOf("", ""), "").intern());
        visible = json.optBoolean(decryptString(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern());
        final float maxVolume = AudioTrack.getMaxVolume();
        // The offset is 126 plus the sign of the maximum volume. optString gives an empty string
        // for an absent key, and the result passes through StringInterner before being stored.
        value = StringInterner.intern(json.optString(decryptString(null, null, (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 126, "").intern()));
    }

    public final boolean getOptedIn() {
        return optedIn;
    }
    public final boolean getVisible() {
        return visible;
    }
    public final String getValue() {
        return value;
    }

    /**
     * Subtracted from every char looked up in keyTable.
     */
    private static int build = 234;
    /**
     * useBytes is tested first, so with both flags true only the byte branch runs; useChars
     * matters only when useBytes is false, and the int-array branch only when both are false.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] keyTable = new char[] {};

    // decodes the reversed code units through the key table
    private static String decryptString(final int[] codes, final String text, final int keyNum, final String puzzle) {
        byte[] puzzlePerplex = null;
        if (puzzle != null) {
            try {
                puzzlePerplex = puzzle.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        char[] textChars = null;
        if (text != null)
            textChars = text.toCharArray();
        synchronized (SyncCounters.lock) {
            final char[] key = keyTable;
            final int keyDec = build;
            if (useBytes) {
                // cachedIndex holds the input length. Output position i takes input unit
                // length-1-i, so for three units out[0] comes from unit 2; the byte value plus
                // keyNum indexes keyTable.
                final char[] puzzChars = new char[SyncCounters.cachedIndex = puzzlePerplex.length];
                SyncCounters.cursor = 0;
                while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                    puzzChars[SyncCounters.cursor] = (char) (key[keyNum + puzzlePerplex[SyncCounters.cachedIndex - 1 - SyncCounters.cursor]] - keyDec);
                    ++SyncCounters.cursor;
                }
                return new String(puzzChars);
            } else if (useChars) {
                final char[] cs = new char[SyncCounters.cachedIndex = textChars.length];
                SyncCounters.cursor = 0;
                while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                    // Unlike the byte branch, keyNum is subtracted from the char code here rather
                    // than added.
                    cs[SyncCounters.cursor] = (char) (key[textChars[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] - keyNum] - keyDec);
                    ++SyncCounters.cursor;
                }
                return new String(cs);
            } else {
                final char[] cs = new char[SyncCounters.cachedIndex = codes.length];
                SyncCounters.cursor = 0;
                while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                    cs[SyncCounters.cursor] = (char) (key[codes[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] - keyNum] - keyDec);
                    ++SyncCounters.cursor;
                }
                return new String(cs);
            }
        }
    }

    /**
     * Rethrows a checked exception without declaring it, through an unchecked cast to the inferred
     * type; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
