/*
 * Builds a JSON object of session and device data for a page view. The constructor stores the
 * context and a ConfigEntry and starts a DeviceMonitor. collectDeviceInfo fills a copy of the
 * given object with the entry's name and label. When collectFlag is set, it also adds device,
 * thread, time-zone and session fields and lets ThreadInfo and DeviceExtras add their own. Every
 * key is produced at run time by decodeLabel or decodeString, and each of these holds its own
 * shared lock while it drives static loop and cursor fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    /**
     * Source table for decodeLabel, which copies a slice of it chosen by the start and length in
     * its params.
     */
    private static char[] charData = {};
    private static byte[] byteData = {};
    /**
     * Used by decodeString only when byteData is null; otherwise byteData is read.
     */
    private static short[] shortData;
    /**
     * Added to every index into byteData or shortData in decodeString.
     */
    private static int decodeOffset = 213570911;
    /**
     * Added to lengthKey, and to a length read from the table, to give the string length.
     */
    private static int decodeShift = 123;
    /**
     * Added to charBase to give the first char of each string from decodeString.
     */
    private static int decodeKey = 238399500;

    private Context context;
    private ConfigEntry sessionSource;

    public DeviceInfoCollector(Context context, ConfigEntry sessionSource) {
        this.context = context;
        this.sessionSource = sessionSource;
        // The DeviceMonitor is not kept, so any effect comes from its constructor alone.
        new DeviceMonitor(context);
    }

    public JSONObject collectDeviceInfo(JSONObject pageView, boolean newSession,
                                        boolean collectFlag, boolean attrCollected) throws JSONException {

        // A null pageView starts from an empty object; whatever JsonWrapper.copyJson returns is
        // the object filled below and returned.
        JSONObject json = JsonWrapper.copyJson((pageView == null) ? new JSONObject() : pageView);

        json.put(decodeLabel(null, true, new int[]{}).intern(), sessionSource.getName());
        String referrer = sessionSource.getLabel();
        // A null or empty label skips this field, so the key is absent rather than empty.
        if (!TextUtils.isEmpty(referrer)) {
            short shortKey = (short) TextUtils.getCapsMode("", 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign test maps elapsedCpuTime to 1, 0 or -1. The last argument plus decodeShift
            // is -124 - s + 123 = -1 - s; when the shifted timeout s is 0, that gives -1, so
            // decodeString reads the length from its table.
            json.put(decodeString(shortKey, -238399394 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (ViewConfiguration.getTouchSlop() >> 8) - 213570911, (byte) (64 - (ViewConfiguration.getJumpTapTimeout() >> 16)), -124 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), referrer);
        }

        // When collectFlag is false, the result holds only the name and possibly the label.
        if (collectFlag) {
            json.put(decodeLabel("", false, new int[]{}).intern(), sessionSource.getEndpoint());
            json.put(decodeString((short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), TextUtils.getCapsMode("", 0, 0) - 238399383, TextUtils.indexOf("", '0', 0) - 213570906, (byte) (-29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), -124 - TextUtils.getOffsetAfter("", 0)).intern(), sessionSource.isEnabled());

            // The raw offset in milliseconds is divided by 3600000.0 to give fractional hours, for
            // example 19800000 ms gives 5.5. The raw offset leaves out daylight saving.
            json.put(decodeLabel("", true, new int[]{}).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0);
            json.put(decodeLabel("", false, new int[]{}).intern(), IronSourceAdQuality.getSDKVersion());

            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The float's sign is folded to 1, 0 or -1 and used as the shortKey.
            short fractionKey = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            // Adding 20 to a priority in the usual -20..19 range gives 0..39, which the shift by 6
            // reduces to 0.
            int threadCharBase = -238399384 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int threadStartIndex = ExpandableListView.getPackedPositionChild(0L) - 213570904;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            json.put(decodeString(fractionKey, threadCharBase, threadStartIndex, (byte) (80 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), -123 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), ThreadInfo.getThreadName());
            json.put(decodeLabel("", true, new int[]{}).intern(), Build.MODEL);
            json.put(decodeLabel("", true, new int[]{}).intern(), Build.MANUFACTURER);

            short flingKey = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            // Here both the key and the value come from decodeString, not from a device call.
            json.put(decodeString(flingKey, -238399387 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), Color.alpha(0) - 213570904, (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 124).intern(), decodeString((short) (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSize(0, 0) - 238399403, -213570896 - View.MeasureSpec.getMode(0), (byte) (-55 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 124).intern());

            short delayKey = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int extrasCharBase = TextUtils.getTrimmedLength("") - 238399389;
            int extrasStartIndex = -213570890 - ImageFormat.getBitsPerPixel(0);
            byte extrasByteKey = (byte) (ExpandableListView.getPackedPositionGroup(0L) - 117);
            float length = PointF.length(0.0F, 0.0F);
            json.put(decodeString(delayKey, extrasCharBase, extrasStartIndex, extrasByteKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 124).intern(), DeviceExtras.getExtras());

            short indexKey = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int contextCharBase = -238399401 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int contextStartIndex = -213570838 - AndroidCharacter.getMirror('0');
            byte contextByteKey = (byte) (1 - ExpandableListView.getPackedPositionGroup(0L));
            float maxVolume1 = AudioTrack.getMaxVolume();
            json.put(decodeString(indexKey, contextCharBase, contextStartIndex, contextByteKey, (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 125).intern(), DeviceExtras.getContextExtras(context));

            // These helpers write straight into json. Because JSONObject.put replaces an existing
            // key, a helper that runs later wins if two of them use the same name.
            ThreadInfo.collect(context, json);
            DeviceExtras.addSessionExtras(context, json);
            // attrCollected reaches only this helper.
            DeviceExtras.addFlagExtras(context, json, attrCollected);
            DeviceExtras.addMoreExtras(json);
            DeviceExtras.addExtras(json);

            short scrollKey = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            int sessionCharBase = MotionEvent.axisFromString("") - 238399389;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // newSession is stored after the helpers above, so it replaces any same-named key they
            // wrote.
            json.put(decodeString(scrollKey, sessionCharBase, -213570885 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) (View.resolveSizeAndState(0, 0, 0) - 51), -125 - TextUtils.lastIndexOf("", '0', 0)).intern(), newSession);

            // These three run last, so their keys can replace any set earlier in this method.
            DeviceExtras.addCoreExtras(context, json);
            DeviceExtras.addDeviceExtras(context, json);
            DeviceExtras.addTailExtras(json);
        }

        // The returned object is the copy made at the start, with all fields added in the order
        // above.
        return json;
    }

    public final ConfigEntry getSessionSource() {
        return sessionSource;
    }

    // Rebuilds an encoded string from the char table: optional bit mask, rotation, reversal and shift.
    private static String decodeLabel(String mask, boolean reverse, int[] params) {
        try {
            // A null mask skips the bit step below. The remaining steps still run.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // The lock guards ArrayLocks.index, a static loop counter that every caller shares.
            synchronized (ArrayLocks.lock) {
                // Layout of params: start index into charData, length, per-char subtraction, and
                // left rotation count.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];

                char[] source = DeviceInfoCollector.charData;
                char[] data = new char[length];
                // The slice is copied, so the in-place subtraction below never changes charData.
                System.arraycopy(source, start, data, 0, length);

                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    ArrayLocks.index = 0;
                    char previous = '\0';
                    // Each output char is twice the input plus the mask bit, minus the previous
                    // output. For example, input 50, bit 1 and previous 40 give 100 + 1 - 40 = 61.
                    while (ArrayLocks.index < length) {
                        if (maskBytes[ArrayLocks.index] == 1) {
                            decoded[ArrayLocks.index] = (char) ((data[ArrayLocks.index] << 1) + 1 - previous);
                        } else {
                            decoded[ArrayLocks.index] = (char) ((data[ArrayLocks.index] << 1) - previous);
                        }
                        previous = decoded[ArrayLocks.index];
                        ArrayLocks.index++;
                    }
                    data = decoded;
                }

                // Rotates left by rotation places: for "abcde" with rotation 2, tail is 3, "ab"
                // moves to the end and "cde" to the front, giving "cdeab".
                if (rotation > 0) {
                    char[] reorder = new char[length];
                    System.arraycopy(data, 0, reorder, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(reorder, 0, data, tail, rotation);
                    System.arraycopy(reorder, rotation, data, 0, tail);
                }

                // Reversal is applied after rotation, so the order of these two steps changes the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        reversed[ArrayLocks.index] = data[length - ArrayLocks.index - 1];
                        ArrayLocks.index++;
                    }
                    data = reversed;
                }

                // Subtracts params[2] from every char. A zero or negative value skips this step.
                if (shift > 0) {
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        data[ArrayLocks.index] = (char) (data[ArrayLocks.index] - params[2]);
                        ArrayLocks.index++;
                    }
                }
                result = new String(data);
            }
            return result;
        } catch (Throwable tr) {
            // rethrow passes any Throwable on unchanged and unchecked, including a checked
            // exception from getBytes.
            throw rethrow(tr);
        }
    }

    // Rebuilds an encoded string from the byte (or short) table, each char derived from the previous one.
    private static String decodeString(short shortKey, int charBase, int startIndex, byte byteKey, int lengthKey) {
        String result;
        // The lock guards the static DecodeCursor fields, which every caller shares as working
        // state.
        synchronized (DecodeCursor.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthKey + decodeShift;
            // A computed length of -1 means the real length is stored in the table at decodeOffset
            // + startIndex.
            boolean lengthInTable = length == -1;
            if (lengthInTable) {
                if (byteData != null) {
                    length = (byte) (byteData[decodeOffset + startIndex] + decodeShift);
                } else {
                    length = (short) (shortData[decodeOffset + startIndex] + decodeShift);
                }
            }

            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The cursor starts at the last entry and walks backwards over length - 1 entries.
                // The +1 skips the stored length entry. For example, with startIndex 0,
                // decodeOffset 0 and length 4 read from the table, reading starts at index 3 and
                // ends at 1.
                DecodeCursor.intCursor = startIndex + length - 2 + decodeOffset + (lengthInTable ? 1 : 0);
                DecodeCursor.byteValue = byteKey;
                DecodeCursor.charValue = (char) (charBase + decodeKey);

                sb.append(DecodeCursor.charValue);
                DecodeCursor.charCursor = DecodeCursor.charValue;

                DecodeCursor.offset = 1;

                // Each next char is the previous char plus ((entry + shortKey), narrowed, XOR
                // byteKey). For example, previous 100, entry 3, shortKey 0 and byteKey 1 give 100
                // + (3 ^ 1) = 102.
                while (DecodeCursor.offset < length) {
                    if (byteData != null) {
                        byte value = byteData[DecodeCursor.intCursor--];
                        DecodeCursor.charValue = (char) (DecodeCursor.charCursor
                                + ((byte) (value + shortKey) ^ DecodeCursor.byteValue));
                    } else {
                        short value = shortData[DecodeCursor.intCursor--];
                        DecodeCursor.charValue = (char) (DecodeCursor.charCursor
                                + ((short) (value + shortKey) ^ DecodeCursor.byteValue));
                    }

                    sb.append(DecodeCursor.charValue);
                    DecodeCursor.charCursor = DecodeCursor.charValue;
                    DecodeCursor.offset++;
                }
            }

            result = sb.toString();
        }
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared. Because the
     * return type is RuntimeException, callers can write throw rethrow(tr).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
