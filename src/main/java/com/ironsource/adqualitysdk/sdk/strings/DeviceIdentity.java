/*
 * Resolves an identifier for the device: getDeviceId reads a secure system setting through the
 * application's content resolver and, when that lookup returns null, logs a warning and falls back
 * to a random UUID kept in shared preferences. Every key, tag and message is built at runtime by
 * decode, which serializes its work on DecodeState.lock because it shares that class's static
 * index, current and rotation fields. The flowSeed and flowState counters are recomputed on each
 * call but do not change the values returned.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class DeviceIdentity {

    /**
     * Subtracted from every shifted character in decode, after the per-call shift has been added.
     */
    private static int charOffset = 95;
    /**
     * Written as a sum based on flowSeed, modulo 128; no shown code reads it.
     */
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * Forwards the pair to Logger.log. With flowSeed still 1, i is 60, which is even, so i1 is 66
     * and the branch below is skipped.
     */
    public static void putPair(String who, String magic) {
        int i = flowSeed + 59;
        flowState = i % 128;
        int i1 = i % 2 != 0 ? 58 : 66;
        Logger.log(who, magic);
        if (i1 != 66) {
            try {
                ((DeviceIdentity) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Forwards the pair to Logger.logWarn; getDeviceId calls it before falling back to the stored
     * id. With flowSeed 1, i2 is 70, so the branch below is skipped.
     */
    public static void recordPair(String who, String magic) {
        int i = flowSeed + 61;
        flowState = i % 128;
        int i1 = i % 2;
        Logger.logWarn(who, magic);
        int i2 = flowSeed + 69;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 37 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns the system setting when one exists, otherwise the install id, which persists across
     * calls.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                decode(View.resolveSize(0, 0) + 10, false, "",
                        8 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0') + 199).intern());
        // Only null triggers the fallback; an empty setting value is returned as it is.
        if ((id == null ? 1 : 0) == 1) {
            int i = flowSeed + 65;
            flowState = i % 128;
            int i1 = i % 2;
            float minVolume = AudioTrack.getMinVolume();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            recordPair(decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33, true,
                    "",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 189).intern(),
                    decode(46 - Color.argb(0, 0, 0, 0), false,
                            "",
                            23 - (ViewConfiguration.getWindowTouchSlop() >> 8), (android.os.Process.myTid() >> 22) + 181)
                            .intern());
            // no system id available: fall back to a stored random id
            id = getOrCreateInstallId(context);
        }
        int i = flowSeed + 41;
        flowState = i % 128;
        // With flowSeed 1, i is 42, so the value is 67 and control falls through to the final
        // return.
        if ((i % 2 != 0 ? 57 : 67) != 67) {
            try {
                ((DeviceIdentity) null).baseHashCode();
                return id;
            } catch (Throwable th) {
                throw th;
            }
        }
        return id;
    }

    /**
     * Opens a preferences file in mode 0 (private) and returns the stored id, creating and saving
     * one when it is missing or empty.
     */
    private static String getOrCreateInstallId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(decode((ViewConfiguration.getEdgeSlop() >> 16)
                + 11, false, "",
                View.getDefaultSize(0, 0) + 4, View.resolveSize(0, 0) + 192).intern(), 0);
        String string = sharedPreferences.getString(decode(18 - KeyEvent.getDeadChar(0, 0), false,
                "",
                4 - ExpandableListView.getPackedPositionGroup(0L), 197 - TextUtils.indexOf("", "", 0, 0)).intern(),
                null);
        if ((TextUtils.isEmpty(string) ? 0 : 1) == 0) {
            int i = flowSeed + 91;
            flowState = i % 128;
            int i1 = i % 2;
            // A fresh random version-4 UUID in its 36-character text form.
            string = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before this method returns and
            // later calls read the same value.
            sharedPreferences.edit()
                    .putString(decode(17 - TextUtils.indexOf("", '0', 0, 0), false,
                            "",
                            4 - (ViewConfiguration.getEdgeSlop() >> 16),
                            197 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), string).commit();
            int i2 = flowSeed + 43;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        return string;
    }

    // Shifts each char, rotates the array by the given amount and optionally reverses it
    private static String decode(int length, boolean reverse, String str, int rotation, int shift) {
        String str2;
        char[] charArray = str == null ? null : str.toCharArray();
        // Held for the whole method because the loop index and the rotation are static fields on
        // DecodeState, so concurrent calls would otherwise overwrite each other's position.
        synchronized (DecodeState.lock) {
            char[] cArr = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = charArray[DecodeState.index];
                // For example, a source value of 100 with shift 199 and charOffset 95 yields 100 +
                // 199 - 95 = 204.
                cArr[DecodeState.index] = (char) (DecodeState.current + shift);
                cArr[DecodeState.index] -= charOffset;
                DecodeState.index++;
            }
            // Rotates left by rotation places. With length 4 and rotation 1, [a,b,c,d] becomes
            // [b,c,d,a]. The rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                DecodeState.rotation = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(cArr2, DecodeState.rotation, cArr, 0, length - DecodeState.rotation);
            }
            // Reversal runs after the rotation, so [b,c,d,a] becomes [a,d,c,b].
            if (reverse) {
                char[] cArr3 = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    cArr3[DecodeState.index] = cArr[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                cArr = cArr3;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    /**
     * The class does not override hashCode, so this returns the identity-based Object hash.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
