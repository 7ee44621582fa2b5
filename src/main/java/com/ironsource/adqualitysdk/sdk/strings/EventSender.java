/*
 * Builds event JSON objects on a private background thread and returns them through a callback.
 * sendEvent and sendEvents post tasks to a Handler bound to a HandlerThread started in the
 * constructor, so tasks run one at a time in posting order, away from the caller's thread. Each
 * task enriches data, calls collectDeviceInfo (parent result plus times, source, session id, send
 * count and an optional device block from attachDeviceInfo), then passes the result to
 * EventCallback.onEventGenerated through ThreadHelper.runOnMainThread. Counters live on the
 * instance and are changed inside the tasks; JSON key strings come from three static decoders that
 * share tables and lock-guarded index state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender extends DeviceInfoCollector {
    /**
     * XOR terms mixed into every character produced by decodeChars, together with xorKeyB and
     * xorKeyChar.
     */
    private static long xorKeyA;
    private static int xorKeyB;
    private static char xorKeyChar = '\ub7ce';
    /**
     * Subtracted from each table entry that decodeTable reads.
     */
    private static int shiftAmount = 4;
    /**
     * useByteInput and useCharInput pick which decodeTable input is used; byte input is checked
     * first, so with both true only the bytes are read.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Step counters kept in 0..127 by the modulo-128 updates in several methods; for example
     * cursorA = 0 gives step 65, so cursorB becomes 65 with odd parity. Their values only choose
     * branches and never change a returned result.
     */
    static int cursorA;
    static int cursorB = 1;
    /**
     * Lookup table for decodeTable; every index it computes must fall inside this array.
     */
    private static char[] keys = {};
    private int sessionId;
    /**
     * Raised by EventTask only for one event type, and read by getSendCount when collectDeviceInfo
     * writes the count.
     */
    int sendCount;
    /**
     * Starts at 1 and is taken then incremented for every event, so the first event carries 1, the
     * next 2, and so on.
     */
    int retryCount;
    private String source;
    /**
     * Bound to the background looper; every posted task runs on that one thread, so tasks never
     * overlap and sendCount and retryCount change in posting order.
     */
    private Handler handler;

    EventSender(Context context, ConfigEntry sessionSource, int sessionId, String source) {
        super(context, sessionSource);
        this.sessionId = sessionId;
        this.sendCount = 0;
        this.retryCount = 1;
        this.source = source;

        // The thread must be started before getLooper is called; the Handler below needs a running
        // looper to queue tasks.
        HandlerThread handlerThread = new HandlerThread(decodeChars((char) TextUtils.indexOf("", "", 0, 0), "",
                "",
                -2065669835 - KeyEvent.normalizeMetaState(0), "").intern());
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());
    }

    // Never reports a send count of zero.
    private int getSendCount() {
        // Moves the shared cursor; the parity picks which branch performs the zero check, and both
        // branches end in the same result.
        int step = cursorA + 65;
        cursorB = step % 128;
        int parity = step % 2;
        int zero = 0;
        int nextStep;
        if ((parity == 0 ? 0 : 1) != 1) {
            int sendCount = this.sendCount;
            int isZero;
            try {
                ((EventSender) null).superHashCode();
                isZero = sendCount == 0 ? 1 : zero;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (isZero != 0) {
                nextStep = cursorA + 9;
                cursorB = nextStep % 128;
                int nextParity = nextStep % 2;
                return 1;
            }
        } else if (this.sendCount == 0) {
            nextStep = cursorA + 9;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
            return 1;
        }
        return this.sendCount;
    }

    /**
     * Returns at once after queuing the work; the finished event arrives later through
     * eventCallback, not as a return value. Being synchronized, it shares the instance lock with
     * attachDeviceInfo and the time reading in collectDeviceInfo.
     */
    public final synchronized void sendEvent(
            final String eventType, final JSONObject params, final JSONObject advertisingObject,
            final boolean hasContextTemplate, final EventSender.EventCallback eventCallback
    ) {
        handler.post(new EventTask(this, eventType, params, advertisingObject, hasContextTemplate, eventCallback));
        int step = cursorB + 61;
        cursorA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 62 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    // sendEvent's work on the sender's thread (a named class: Java 8 allows no static members in an anonymous one).
    private static final class EventTask extends Task {
            /**
             * The EventSender whose counters and collectDeviceInfo the task uses; the task is
             * static, so this reference is passed in explicitly.
             */
            private final EventSender outer;
            private final String eventType;
            private final JSONObject params;
            private final JSONObject advertisingObject;
            private final boolean hasContextTemplate;
            private final EventSender.EventCallback eventCallback;

            EventTask(EventSender outer, String eventType, JSONObject params, JSONObject advertisingObject,
                    boolean hasContextTemplate, EventSender.EventCallback eventCallback) {
                this.outer = outer;
                this.eventType = eventType;
                this.params = params;
                this.advertisingObject = advertisingObject;
                this.hasContextTemplate = hasContextTemplate;
                this.eventCallback = eventCallback;
            }

            private static int stepA;
            private static int stepB = 1;

            private static char[] charKeys = {};
            /**
             * Multiplied by the character index and XORed into each decoded character.
             */
            private static long seed = -456378044061058699L;

            @Override
            public final void execute() throws Exception {
                String type = eventType;
                long uptimeMillis = SystemClock.uptimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Only one event type increments the send count; every other type leaves sendCount
                // unchanged.
                if ((type.equals(decode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25511),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13,
                        ViewConfiguration.getScrollBarFadeDuration() >> 16).intern()) ? 50 : 76) != 76) {
                    int step = stepB + 41;
                    stepA = step % 128;
                    int parity = step % 2;
                    outer.sendCount++;
                    int nextStep = stepA + 81;
                    stepB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // Takes the current value before the increment, so this event and the next never
                // share an index.
                int retryIndex = outer.retryCount;
                outer.retryCount++;

                // The event is built on a copy, so the caller's params object is not modified by
                // the puts below.
                JSONObject event = JsonWrapper.copyJson(params);
                event.put(decode((char) View.getDefaultSize(0, 0), 3 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13).intern(), eventType);

                char keyChar = (char) (37953 - Gravity.getAbsoluteGravity(0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                event.put(decode(keyChar, 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        17 - (android.os.Process.myPid() >> 22)).intern(), retryIndex);

                // Default identifier used when no advertising object is given or its identifier is
                // empty.
                String adsId = decode((char) (59528 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        View.MeasureSpec.getSize(0) + 9, 18 - TextUtils.indexOf("", '0', 0, 0)).intern();

                // With an advertising object, its identifier replaces the default and its tracking
                // flag is copied; optString with a null fallback puts null when the flag is
                // absent, and JSONObject.put with null removes that key.
                if ((advertisingObject != null ? 10 : 63) != 63) {
                    adsId = advertisingObject.optString(EventKeys.ADVERTISING_ID);
                    event.put(EventKeys.LIMIT_TRACKING, advertisingObject.optString(EventKeys.LIMIT_TRACKING, null));
                }

                // An empty identifier, for example an empty string from optString when the
                // advertising object lacks the key, falls back to a second decoded value so ADS_ID
                // is never left empty.
                if ((TextUtils.isEmpty(adsId) ? 62 : 92) != 92) {
                    adsId = decode((char) KeyEvent.getDeadChar(0, 0), (android.os.Process.myPid() >> 22) + 4,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 28).intern();
                }
                event.put(EventKeys.ADS_ID, adsId);

                // An SDK_ID already present in the caller's params is kept; only a missing one is
                // filled with the identifier.
                if (!event.has(EventKeys.SDK_ID)) {
                    int step = stepA + 25;
                    stepB = step % 128;
                    if (step % 2 == 0) {
                        event.put(EventKeys.SDK_ID, adsId);
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        event.put(EventKeys.SDK_ID, adsId);
                    }
                }

                // Device info is always requested for single events; the last flag is true only
                // when the event type matches a second decoded type name.
                final JSONObject result = outer.collectDeviceInfo(event, hasContextTemplate, true,
                        eventType.equals(decode((char) (View.resolveSize(0, 0) + 27028),
                                (android.os.Process.myPid() >> 22) + 7,
                                32 - Color.argb(0, 0, 0, 0)).intern()));

                // The result is final so the callback task can read it after this method returns.
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public final void run() {
                        eventCallback.onEventGenerated(result);
                    }
                });
            }

            // Decodes an obfuscated string from the character table.
            private static String decode(char key, int length, int offset) {
                String result;
                // The index lives in shared static state, so the lock keeps concurrent decodes
                // from advancing each other's position.
                synchronized (XorDecoderState.lock) {
                    char[] output = new char[length];
                    XorDecoderState.index = 0;
                    while (XorDecoderState.index < length) {
                        output[XorDecoderState.index] = (char) (int) (charKeys[XorDecoderState.index + offset]
                                ^ XorDecoderState.index * seed ^ key);
                        XorDecoderState.index++;
                    }
                    result = new String(output);
                }
                return result;
            }
    }

    /**
     * Queues a batch behind any earlier single events on the same thread and returns immediately;
     * unlike sendEvent it does not take the instance lock.
     */
    public final void sendEvents(
            final JSONArray events, final boolean hasContextTemplate, final EventSender.EventCallback eventCallback) {
        handler.post(new BatchTask(this, events, hasContextTemplate, eventCallback));
        int step = cursorB + 117;
        cursorA = step % 128;
        if ((step % 2 != 0 ? 91 : 89) != 91) {
            return;
        }
        try {
            ((EventSender) null).superHashCode();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // sendEvents' work on the sender's thread (a named class, as EventTask).
    private static final class BatchTask extends Task {
            private final EventSender outer;
            private final JSONArray events;
            private final boolean hasContextTemplate;
            private final EventSender.EventCallback eventCallback;

            BatchTask(EventSender outer, JSONArray events, boolean hasContextTemplate, EventSender.EventCallback eventCallback) {
                this.outer = outer;
                this.events = events;
                this.hasContextTemplate = hasContextTemplate;
                this.eventCallback = eventCallback;
            }

            private static int stepA;
            private static int stepB = 1;

            private static int[] intKeys = {};

            @Override
            public final void execute() throws Exception {
                int step = stepB + 125;
                stepA = step % 128;
                int parity = step % 2;
                // A batch gets only the envelope: no context template object, no device info block
                // and the lifecycle flag off.
                final JSONObject params = outer.collectDeviceInfo(null, hasContextTemplate, false, false);

                // If the put fails, the error is logged and the callback still receives the
                // envelope without the events array.
                try {
                    params.put(decode(new int[]{},
                            View.combineMeasuredStates(0, 0) + 6).intern(), events);
                    int nextStep = stepA + 7;
                    stepB = nextStep % 128;
                    int nextParity = nextStep % 2;
                } catch (JSONException e) {
                    Logger.log(decode(new int[]{}, 23 - Color.argb(0, 0, 0, 0)).intern(),
                            decode(new int[]{}, 24 - (android.os.Process.myTid() >> 22)).intern(), e);
                }

                // params is final so the main-thread task can read it after execute returns.
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public final void run() {
                        eventCallback.onEventGenerated(params);
                    }
                });
                int lastStep = stepB + 117;
                stepA = lastStep % 128;
                if ((lastStep % 2 != 0 ? 94 : 10) != 10) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }

            // Decodes an obfuscated string with a 16-round block cipher.
            private static String decode(int[] encrypted, int length) {
                String result;
                synchronized (BlockCipherState.lock) {
                    char[] block = new char[4];
                    char[] output = new char[encrypted.length << 1];
                    // Works on a clone, so reversing the key order never alters the static table.
                    int[] roundKeys = (int[]) intKeys.clone();
                    BlockCipherState.index = 0;
                    while (BlockCipherState.index < encrypted.length) {
                        block[0] = (char) (encrypted[BlockCipherState.index] >> 16);
                        block[1] = (char) encrypted[BlockCipherState.index];
                        block[2] = (char) (encrypted[BlockCipherState.index + 1] >> 16);
                        block[3] = (char) encrypted[BlockCipherState.index + 1];
                        BlockCipherState.left = (block[0] << 16) + block[1];
                        BlockCipherState.right = (block[2] << 16) + block[3];
                        // Reversing the round keys runs the rounds in the opposite key order; the
                        // second reverse restores the order for the next pair.
                        BlockCipherState.reverse(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left ^= roundKeys[round])
                                    ^ BlockCipherState.right;
                            int swap = BlockCipherState.left;
                            BlockCipherState.left = BlockCipherState.right;
                            BlockCipherState.right = swap;
                        }
                        // After the loop, left and right are swapped back; right becomes the old
                        // left XOR roundKeys[16] and left the old right XOR roundKeys[17].
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                        BlockCipherState.right = swap ^ roundKeys[16];
                        BlockCipherState.left ^= roundKeys[17];
                        int leftValue = BlockCipherState.left;
                        int rightValue = BlockCipherState.right;
                        block[0] = (char) (BlockCipherState.left >>> 16);
                        block[1] = (char) BlockCipherState.left;
                        block[2] = (char) (BlockCipherState.right >>> 16);
                        block[3] = (char) BlockCipherState.right;
                        BlockCipherState.reverse(roundKeys);
                        // Pair k (at int index 2k) fills output characters 4k to 4k+3, since index
                        // << 1 turns int position 2k into character position 4k.
                        output[BlockCipherState.index << 1] = block[0];
                        output[(BlockCipherState.index << 1) + 1] = block[1];
                        output[(BlockCipherState.index << 1) + 2] = block[2];
                        output[(BlockCipherState.index << 1) + 3] = block[3];
                        BlockCipherState.index += 2;
                    }
                    result = new String(output, 0, length);
                }
                return result;
            }
    }

    @Override
    public final JSONObject collectDeviceInfo(
            JSONObject contextTemplate,
            boolean hasContextTemplate,
            boolean withDeviceInfo,
            boolean eventLifecycle) throws JSONException {
        long currentTime;
        long elapsedRealtime;
        // Both clocks are read under the instance lock so the pair is taken together and not split
        // by another locked section.
        synchronized (this) {
            currentTime = TaskRunner.getCurrentTimeMillis();
            elapsedRealtime = TaskRunner.getElapsedRealtime();
        }

        JSONObject result = super.collectDeviceInfo(contextTemplate, hasContextTemplate, withDeviceInfo, eventLifecycle);

        try {
            // optLong yields 0 when the key is missing, so 0 means no earlier session time. The
            // key is removed either way, so it never reaches the returned object.
            long lastSessionTimeStamp = result.optLong(EventKeys.LAST_SESSION_TIMESTAMP);
            result.remove(EventKeys.LAST_SESSION_TIMESTAMP);

            // Example: current time 10000, elapsed 4000, previous session 7000; the real values go
            // under two extra keys, and 7000 and 4000 - (10000 - 7000) = 1000 are reported below.
            // A previous time from before boot makes the adjusted elapsed value negative.
            if (lastSessionTimeStamp != 0L) {
                // Shift the elapsed time back to the moment of the previous session.
                long adjustedElapsed = elapsedRealtime - (currentTime - lastSessionTimeStamp);
                result.put(decodeChars((char) (15667 - TextUtils.getOffsetAfter("", 0)), "", "",
                        1754791953 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern(),
                        currentTime);
                result.put(decodeChars((char) (60535 - (ViewConfiguration.getTouchSlop() >> 8)), "",
                        "", -324365267 - TextUtils.indexOf("", ""), "")
                        .intern(), elapsedRealtime);
                currentTime = lastSessionTimeStamp;
                elapsedRealtime = adjustedElapsed;
            }

            // These two puts use the adjusted pair when a previous session time was found, and the
            // live clocks otherwise.
            result.put(decodeChars((char) ((android.os.Process.myTid() >> 22) + 11569), "", "",
                    Drawable.resolveOpacity(0, 0) - 461735604, "").intern(), currentTime);
            result.put(decodeChars((char) (27459 - Color.red(0)), "", "", View.combineMeasuredStates(0, 0),
                    "").intern(), elapsedRealtime);

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            result.put(decodeTable(null, null, 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    "").intern(), this.source);
            result.put(decodeTable(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern(), this.sessionId);

            char keyChar = (char) (2631 - Drawable.resolveOpacity(0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // getSendCount turns a zero counter into 1, so this field is at least 1 whenever the
            // counter is not negative.
            result.put(decodeChars(keyChar, "", "",
                    1277905804 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "")
                    .intern(), getSendCount());

            // Batches pass false here, so only single events carry the device info block.
            if (withDeviceInfo) {
                attachDeviceInfo(result);
            }
        } catch (JSONException e) {
            Logger.log(decodeChars((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), "",
                    "",
                    -2065669835 - TextUtils.getCapsMode("", 0, 0), "").intern(),
                    decodeTable(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    "")
                    .intern(), e);
        }

        return result;
    }

    /**
     * Synchronized on the instance, the same lock sendEvent and the clock reading use.
     */
    private synchronized void attachDeviceInfo(JSONObject eventObject) {
        int step = cursorB + 33;
        cursorA = step % 128;
        int parity = step % 2;
        // The snapshot's event type, status, session time and timestamp become one nested object
        // under a single decoded key.
        TouchSnapshot deviceInfo = InfoProvider.getInstance().getDeviceInfo();
        JSONObject dictJson = JsonWrapper.createEventJson(
                deviceInfo.getEventType(), deviceInfo.getStatus(), deviceInfo.getSessionTime(), deviceInfo.getTimestamp());
        try {
            eventObject.put(decodeChars((char) TextUtils.getTrimmedLength(""), "",
                    "", View.MeasureSpec.getMode(0) - 2103300070,
                    "").intern(), dictJson);
        } catch (JSONException e) {
            char keyChar = (char) View.combineMeasuredStates(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.log(decodeChars(keyChar, "",
                    "",
                    -2065669835 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    "").intern(),
                    decodeChars((char) (Color.blue(0) + 11361), "",
                    "",
                    ViewConfiguration.getTapTimeout() >> 16, "").intern(), e);
            return;
        }
        int nextStep = cursorB + 57;
        cursorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 38 : 22) != 38) {
            return;
        }
        try {
            int unused = 34 / 0;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an obfuscated string with a linear congruential key stream.
    private static String decodeChars(char key, String carry, String encrypted, int offset, String state) {
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] encryptedChars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
        char[] carryChars = (char[]) (carry != null ? carry.toCharArray() : carry);
        String result;
        synchronized (LcgDecoderState.lock) {
            char[] stateCopy = (char[]) stateChars.clone();
            char[] carryCopy = (char[]) carryChars.clone();
            stateCopy[0] = (char) (key ^ stateCopy[0]);
            carryCopy[2] += (char) offset;
            int length = encryptedChars.length;
            char[] output = new char[length];
            LcgDecoderState.index = 0;
            // Example for i = 0: the remainder uses state[0] and carry[2], and the results land in
            // slot 3; i = 1 uses state[1] and carry[3] and writes slot 0, so each step feeds the
            // next.
            while (LcgDecoderState.index < length) {
                int carryIndex = (LcgDecoderState.index + 2) % 4;
                int stateIndex = (LcgDecoderState.index + 3) % 4;
                LcgDecoderState.value = (char) ((stateCopy[LcgDecoderState.index % 4] * 32718 + carryCopy[carryIndex]) % 65535);
                carryCopy[stateIndex] = (char) ((stateCopy[stateIndex] * 32718 + carryCopy[carryIndex]) / 65535);
                stateCopy[stateIndex] = LcgDecoderState.value;
                int position = LcgDecoderState.index;
                char encryptedChar = encryptedChars[LcgDecoderState.index];
                // The output has exactly as many characters as the encrypted input.
                output[position] = (char) (int) (stateCopy[stateIndex] ^ encryptedChar ^ xorKeyA ^ xorKeyB ^ xorKeyChar);
                LcgDecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes an obfuscated string by reverse lookup in the character table.
    private static String decodeTable(int[] codes, String chars, int offset, String bytesText) {
        try {
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesText);
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (TableDecoderState.lock) {
                char[] table = EventSender.keys;
                int shift = EventSender.shiftAmount;
                if (useByteInput) {
                    char[] output = new char[TableDecoderState.length = bytes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        output[TableDecoderState.index] = (char) (table[bytes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(output);
                }
                if (useCharInput) {
                    char[] output = new char[TableDecoderState.length = charCodes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        output[TableDecoderState.index] = (char) (table[charCodes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                        TableDecoderState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[TableDecoderState.length = codes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    output[TableDecoderState.index] = (char) (table[codes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                    TableDecoderState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implementations receive the finished JSON after it is handed to
     * ThreadHelper.runOnMainThread, never directly from the background thread.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject eventGeneratedCallBack);
    }

    /**
     * Calls the inherited hashCode and skips any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
