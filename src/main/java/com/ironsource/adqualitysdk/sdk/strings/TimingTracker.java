/*
 * Rebases the timestamps in a JSON event payload onto a session clock. The constructor registers a
 * ReadyListener with ConfigProvider. When that listener runs, it reads the SessionClock, stores
 * its start and current readings and two derived offsets (duration and elapsed) in the tracker,
 * and sets ready. track then skips payloads that already carry either marker key, returns false
 * while ready is still null, and otherwise calls update. update picks one offset, adds it to a
 * top-level timestamp, an optional second timestamp and a nested one, and records which offset it
 * used.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class TimingTracker {
    static int counterA;
    static int counterB = 1;
    private static char[] xorTable = {};
    private static long xorKey = 8919816136239161070L;
    private static char teaKey2 = '\u8d5d';
    private static char teaKey1 = '\u1fff';
    private static char teaKey3 = '\u5ed7';
    private static char teaKey0 = '\u08b5';
    /**
     * Stays null until ReadyListener.execute runs. It is TRUE when the clock's elapsed reading was
     * nonzero and FALSE when execute fell back to the current reading. update unboxes it directly,
     * so update must only be reached after track has checked it for null.
     */
    Boolean ready = null;
    /**
     * startTime and endTime hold clock.getStart() and clock.getCurrent() as read in execute, and
     * their difference is the span that isWithinWindow compares.
     */
    long startTime;
    long endTime;
    /**
     * Equals now minus startTime. For example, with start 1000, current 5000 and an elapsed
     * reading of 5200, duration is 4200 and elapsed is 200.
     */
    long duration;
    long elapsed;
    /**
     * Compared with an integer field of the payload, and a mismatch is one of the two conditions
     * that make update use the elapsed offset instead of duration.
     */
    private int eventType;

    /**
     * Until ConfigProvider executes the listener, all timing fields stay zero and ready stays
     * null, so every call to track returns false.
     */
    TimingTracker(int eventType) {
        this.eventType = eventType;
        ConfigProvider.getInstance().addListener(new ReadyListener(this));
    }

    /**
     * Returns true only when update finished without throwing. It returns false for payloads that
     * already carry a marker key, before the listener has run, and when update throws.
     */
    final boolean track(JSONObject params) {
        if (!shouldSkip(params)) {
            int i = counterA + 95;
            counterB = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                if (this.ready == null) {
                    int i2 = counterA + 113;
                    counterB = i2 % 128;
                    return false;
                }
            } else if (this.ready == null) {
                int i2 = counterA + 113;
                counterB = i2 % 128;
                return false;
            }
            // update swallows JSONException itself, so only other runtime exceptions reach this
            // catch. They are passed to ErrorReporter with a decoded message and the exception.
            try {
                update(params);
                return true;
            } catch (Exception e) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.report(decodeXor((char) (51529 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.green(0)).intern(),
                        decodeTea("", 25 - Color.blue(0)).intern(), e, false);
            }
        }
        int i = counterA + 113;
        counterB = i % 128;
        return false;
    }

    /**
     * Shifts the payload's timestamps by one of the two offsets and writes the offset it chose
     * back into the payload.
     */
    private void update(JSONObject params) {
        long j;
        boolean b;
        int i = counterB + 47;
        counterA = i % 128;
        try {
            // The elapsed branch is taken only when the payload's event type differs from this
            // tracker's and isWithinWindow also fails. A matching type or a matching span selects
            // duration. For example, tracker type 3, payload type 5 and a span off by 20 select
            // elapsed.
            if ((i % 2 != 0
                    ? params.optInt(decodeXor((char) (22955 - (ViewConfiguration.getDoubleTapTimeout() >>> 22)),
                    3 << (Process.getThreadPriority(0) + 122 >>> 74),
                    101 >>> TextUtils.getCapsMode("", 0, 1)).intern(), 0) != this.eventType
                    : params.optInt(decodeXor((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14042),
                    (Process.getThreadPriority(0) + 20 >> 6) + 3, TextUtils.getCapsMode("", 0, 0) + 21)
                    .intern(), 1) != this.eventType) && !isWithinWindow(params)) {
                // optLong returns 0 for a missing key, so here the result is just the offset. The
                // offset itself is also stored so that the adjustment can be read back.
                j = params.optLong(decodeTea("", TextUtils.indexOf("", '0') + 4).intern()) + this.elapsed;
                params.put(decodeTea("", TextUtils.getOffsetBefore("", 0) + 3).intern(), this.elapsed);
                b = false;
            } else {
                j = params.optLong(decodeTea("", TextUtils.lastIndexOf("", '0', 0, 0) + 3).intern()) + this.duration;
                params.put(decodeTea("", 2 - ImageFormat.getBitsPerPixel(0)).intern(), this.duration);
                int i2 = counterA + 97;
                counterB = i2 % 128;
                b = true;
            }
            // The shifted top-level timestamp is written under a shared key taken from
            // StringDecoder.
            params.put(StringDecoder.decodedText06, j);
            // Marks the payload when the clock had no elapsed reading and the offsets were derived
            // from the current time instead.
            if (!this.ready) {
                params.put(decodeTea("", (Process.myTid() >> 22) + 3).intern(), false);
                int i2 = counterB + 27;
                counterA = i2 % 128;
            }
            // b carries the offset choice so that applyStart and applyEnd shift their values by
            // the same amount as the top-level timestamp.
            applyStart(params, b);
            applyEnd(params, b);
        } catch (JSONException e2) {
            return;
        }
        int i3 = counterB + 119;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 68 / 0;
        }
    }

    // True when either of the two marker keys is already present.
    private static boolean shouldSkip(JSONObject params) {
        int i = counterB + 15;
        counterA = i % 128;
        if (!params.has(decodeTea("", 3 - View.MeasureSpec.getSize(0)).intern())) {
            int i2 = counterB + 85;
            counterA = i2 % 128;
            if (!params.has(decodeTea("", Color.rgb(0, 0, 0) + 16777219).intern())) {
                return false;
            }
        }
        int i2 = counterA + 107;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return true;
    }

    /**
     * Acts only when the optional key is present. It reads a base value, adds the offset chosen by
     * z, and writes the sum under a key. If that base is missing, optLong yields 0 and the stored
     * value equals the offset alone.
     */
    private void applyStart(JSONObject params, boolean z) {
        boolean has = params.has(decodeXor((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                Process.getGidForName("") + 4, 23 - ExpandableListView.getPackedPositionChild(0L)).intern());
        if (has) {
            long j;
            if (z) {
                j = params.optLong(decodeTea("", (Process.myPid() >> 22) + 3).intern()) + this.duration;
            } else {
                j = params.optLong(decodeXor((char) (Process.myPid() >> 22), 3 - TextUtils.getTrimmedLength(""),
                        24 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()) + this.elapsed;
                int i3 = counterA + 49;
                counterB = i3 % 128;
            }
            try {
                params.put(decodeXor((char) (-16777216 - Color.rgb(0, 0, 0)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3,
                        (ViewConfiguration.getTapTimeout() >> 16) + 24).intern(), j);
                // A JSONException from put is ignored, which leaves params as it was for this key.
                return;
            } catch (JSONException e2) {
            }
        }
        int i = counterA + 93;
        counterB = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Works on a nested object and leaves it unchanged when that object is absent. Unlike
     * applyStart, it shifts only positive values, so a zero or missing timestamp stays unwritten.
     * For example, a nested value of 700 with duration 4200 becomes 4900.
     */
    private void applyEnd(JSONObject params, boolean z) {
        JSONObject optJSONObject = params.optJSONObject(decodeTea("", 9 - Color.alpha(0)).intern());
        if (optJSONObject == null) {
            return;
        }
        Long l = null;
        if (z) {
            int i2 = counterA + 27;
            counterB = i2 % 128;
            long j;
            if (i2 % 2 == 0) {
                j = optJSONObject.optLong(decodeTea("", View.MeasureSpec.getMode(0) * 1).intern());
                if (j > 1L) {
                    l = j + this.duration;
                }
            } else {
                j = optJSONObject.optLong(decodeTea("", 1 - View.MeasureSpec.getMode(0)).intern());
                if (j > 0L) {
                    l = j + this.duration;
                }
            }
        } else {
            long j = optJSONObject.optLong(decodeTea("", 1 - (Process.myTid() >> 22)).intern());
            if (j > 0L) {
                int i3 = counterB + 43;
                counterA = i3 % 128;
                l = j + this.elapsed;
            }
        }
        try {
            // l stays null when no positive value was found, and then nothing is written.
            if (l != null) {
                optJSONObject.put(decodeTea("", AndroidCharacter.getMirror('0') - 47).intern(), l);
            }
        } catch (JSONException e2) {
        }
    }

    // Compares the tracker's own time span with the span recorded in the params.
    private boolean isWithinWindow(JSONObject params) {
        int i = counterA + 117;
        counterB = i % 128;
        // j is the tracker's own span, and j2 is the difference between two timestamps read from
        // the payload, where a missing key counts as 0.
        long j = this.endTime - this.startTime;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long j2 = params.optLong(decodeTea("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2).intern())
                - params.optLong(decodeTea("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 2).intern());
        // The tolerance is an absolute 10 units. A tracker span of 4000 against a payload span of
        // 3995 passes, while 4020 fails.
        if (Math.abs(j - j2) > 10L) {
            int i3 = counterB + 43;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
            return false;
        }
        int i2 = counterB + 5;
        counterA = i2 % 128;
        return true;
    }

    // Decodes a string from the XOR table.
    private static String decodeXor(char key, int length, int offset) {
        String result;
        synchronized (XorCipherState.lock) {
            char[] chars = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                chars[XorCipherState.index] = (char) (int) (xorTable[XorCipherState.index + offset] ^ XorCipherState.index * xorKey ^ key);
                XorCipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes a string that was encrypted pairwise with a 16-round block cipher.
    private static String decodeTea(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (TeaCipherState.lock) {
            char[] out = new char[chars.length];
            TeaCipherState.index = 0;
            char[] pair = new char[2];
            while (TeaCipherState.index < chars.length) {
                pair[0] = chars[TeaCipherState.index];
                pair[1] = chars[TeaCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + teaKey2 ^ (pair[0] >>> 5) + teaKey3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + teaKey0 ^ (pair[1] >>> 5) + teaKey1;
                    sum -= 40503;
                }
                out[TeaCipherState.index] = pair[0];
                out[TeaCipherState.index + 1] = pair[1];
                TeaCipherState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * Holds the tracker it fills in and does all of its timing work in execute.
     */
    private static final class ReadyListener implements Executable {
        private static int charOffset = 113;
        private static int counterA;
        private static int counterB = 1;
        private TimingTracker tracker;

        ReadyListener(TimingTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public final void execute() {
            int i = counterA + 19;
            counterB = i % 128;
            // now is the clock's elapsed reading when that reading is nonzero. Otherwise it is the
            // current reading, and in that case ready becomes FALSE and a report with a null
            // exception is sent.
            SessionClock clock = ConfigProvider.getInstance().getClock();
            long now = clock.getElapsed();
            if (now != 0L) {
                tracker.ready = Boolean.TRUE;
            } else {
                tracker.ready = Boolean.FALSE;
                now = clock.getCurrent();
                ErrorReporter.report(decodeShift(KeyEvent.normalizeMetaState(0) + 21, false,
                        "",
                        13 - Color.green(0), 218 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                        decodeShift(32 - TextUtils.lastIndexOf("", '0', 0), false,
                        "",
                        18 - View.MeasureSpec.makeMeasureSpec(0, 0), 211 - TextUtils.getOffsetAfter("", 0)).intern(), null,
                        false);
            }
            // The offsets are computed after ready is set, but track reads ready first. If track
            // runs during this method, it can see ready set while these fields still hold their
            // earlier values.
            tracker.startTime = clock.getStart();
            tracker.endTime = clock.getCurrent();
            tracker.duration = now - tracker.startTime;
            tracker.elapsed = now - tracker.endTime;
            int counterA2 = counterB + 85;
            counterA = counterA2 % 128;
            if (counterA2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        // Decodes a string by shifting, rotating and optionally reversing its characters.
        private static String decodeShift(int length, boolean reverse, String s, int rotation, int shift) {
            char[] chars = s != null ? s.toCharArray() : null;
            String result;
            synchronized (ShiftCipherState.lock) {
                char[] out = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = chars[ShiftCipherState.index];
                    out[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                    out[ShiftCipherState.index] -= charOffset;
                    ShiftCipherState.index++;
                }
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    System.arraycopy(copy, 0, out, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                    System.arraycopy(copy, ShiftCipherState.rotation, out, 0, length - ShiftCipherState.rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = out[length - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    out = reversed;
                }
                result = new String(out);
            }
            return result;
        }
    }
}
