/*
 * Assembles the JSON payload for a request. buildPayload adds the install and update times, two
 * optional true flags and the identifier, then merges in the device parameters and their extras.
 * Its keys and log texts come from decodeString, which slices a shared static char table and
 * reshapes the slice. decodeString holds ShiftDecodeState.lock because its loop index is static.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadBuilder {
    private static int flowState = 0;
    private static int flowStep = 1;
    private static char[] encodedChars = new char[0];

    public static JSONObject buildPayload(String identifier, DeviceParams deviceParams, PackageTimes packageTimes, Context context, boolean flagged, ConfigEntry sessionSource) throws UnsupportedEncodingException {
        JSONObject payload = new JSONObject();
        // Both times are looked up for the host app's own package, and a value of zero or less is
        // treated as unknown, so its key is left out.
        long firstInstallTime = packageTimes.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = packageTimes.getLastUpdateTime(context.getPackageName());
        try {
            if (firstInstallTime > 0) {
                int i = flowStep + 25;
                flowState = i % 128;
                int i2 = i % 2;
                payload.put(decodeString("", true, new int[]{}).intern(), firstInstallTime);
            }
            if (!(lastUpdateTime <= 0)) {
                payload.put(decodeString("", true, new int[]{}).intern(), lastUpdateTime);
            }
            if (!(!flagged)) {
                payload.put(decodeString("", false, new int[]{}).intern(), true);
            }
            if (sessionSource.isFlagged()) {
                int i3 = flowStep + 1;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                payload.put(i4 != 0 ? decodeString("", true, new int[]{}).intern() : decodeString("", true, new int[]{}).intern(), true);
            }
            // The identifier is put every time, but org.json removes the key instead when the
            // value is null. A JSONException part-way through is only logged, and the keys already
            // added stay, so the device merges below still run.
            payload.put(decodeString("", false, new int[]{}).intern(), identifier);
        } catch (JSONException e) {
            Logger.logError(decodeString("", true, new int[]{}).intern(), decodeString(null, true, new int[]{}).intern(), e);
        }
        JsonWrapper.mergeJson(payload, deviceParams.toJson());
        JsonWrapper.mergeJson(payload, deviceParams.getExtrasJson());
        return payload;
    }

    /**
     * params holds an offset into encodedChars, a slice length, a value subtracted from each char,
     * and a left-rotation count. str, when given, supplies one bit per char.
     */
    private static String decodeString(String str, boolean reverse, int[] params) throws UnsupportedEncodingException {
        byte[] bits = str != null ? str.getBytes("") : null;
        synchronized (ShiftDecodeState.lock) {
            int i = params[0];
            int i2 = params[1];
            int i3 = params[2];
            int i4 = params[3];
            char[] cArr = new char[i2];
            System.arraycopy(encodedChars, i, cArr, 0, i2);

            if (bits != null) {
                char[] cArr2 = new char[i2];
                char c = 0;
                ShiftDecodeState.index = 0;
                // Each output is twice the input char plus its bit minus the previous output. For
                // example, inputs 5 and 7 with bits 1 and 0 give 11, then 14 - 11 = 3.
                while (ShiftDecodeState.index < i2) {
                    if (bits[ShiftDecodeState.index] == 1) {
                        cArr2[ShiftDecodeState.index] = (char) (((cArr[ShiftDecodeState.index] << 1) + 1) - c);
                        c = cArr2[ShiftDecodeState.index];
                    } else {
                        cArr2[ShiftDecodeState.index] = (char) ((cArr[ShiftDecodeState.index] << 1) - c);
                        c = cArr2[ShiftDecodeState.index];
                    }
                    ShiftDecodeState.index = ShiftDecodeState.index + 1;
                }
                cArr = cArr2;
            }
            // Rotates left by i4: with i2 = 5 and i4 = 2, abcde becomes cdeab, because the first
            // two chars move to the end.
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            // Reversal runs after the rotation, so swapping these two steps would change the
            // decoded text.
            if (reverse) {
                char[] cArr4 = new char[i2];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < i2) {
                    cArr4[ShiftDecodeState.index] = cArr[(i2 - ShiftDecodeState.index) - 1];
                    ShiftDecodeState.index = ShiftDecodeState.index + 1;
                }
                cArr = cArr4;
            }
            // The subtraction comes last, after any reversal, and the char cast wraps a result
            // below zero to the top of the 16-bit range.
            if (i3 > 0) {
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < i2) {
                    cArr[ShiftDecodeState.index] = (char) (cArr[ShiftDecodeState.index] - params[2]);
                    ShiftDecodeState.index = ShiftDecodeState.index + 1;
                }
            }
            String str2 = new String(cArr);
            return str2;
        }
    }
}
