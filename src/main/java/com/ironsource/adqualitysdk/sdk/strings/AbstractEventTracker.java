/*
 * Each tracking callback first fills URL and time fields into its JSON params, then logs the event
 * at debug level under a name built by one of two private string decoders, then forwards the event
 * to a delegate reporter. Until setDelegate receives a non-null reporter, events go to an inner
 * reporter whose methods do nothing, so callers never need a null check. Subclasses supply only
 * getUrl, which addIdentifiers calls for each event to resolve the URL from the reported-object
 * key. Both decoders use static state guarded by lock objects, so concurrent decoding is
 * serialized.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEventTracker<K, T> implements EventReporter<K, T> {

    /**
     * Receives forwarded events. It stays null until setDelegate is called, and getDelegate falls
     * back to noOpDelegate while it is null.
     */
    private EventReporter<K, T> delegate;
    /**
     * Fallback reporter with empty bodies for all eight interface methods, so forwarding always
     * has a target.
     */
    private EventReporter<K, T> noOpDelegate = new EventReporter<K, T>() {

        @Override
        public void trackImpression(JSONObject params, K webView, T reportedObjectKey) { }

        @Override
        public void trackClick(JSONObject params, K webView, T reportedObjectKey) { }

        @Override
        public void trackClick(JSONObject params, K webView, Object extra, T reportedObjectKey) { }

        @Override
        public void trackLoad(JSONObject params, K webView, T reportedObjectKey) { }

        @Override
        public void trackLoad(JSONObject params, K webView, Object extra, T reportedObjectKey) { }

        @Override
        public void trackRemove(JSONObject params, K webView, T reportedObjectKey) { }

        @Override
        public void trackRemove(JSONObject params, K webView, Object extra, T reportedObjectKey) { }

        @Override
        public void trackReady(JSONObject params, K webView, T reportedObjectKey) { }
    };

    /**
     * Passing null sends forwarding back to the no-op reporter rather than failing on a later
     * event.
     */
    public final void setDelegate(EventReporter<K, T> reporter) {
        this.delegate = reporter;
    }

    private EventReporter<K, T> getDelegate() {
        return delegate != null ? delegate : noOpDelegate;
    }

    /**
     * Unlike the other callbacks, trackImpression and the three-argument trackRemove are not
     * final, so subclasses may override them; AbstractWebViewTracker overrides trackRemove to make
     * it final.
     */
    @Override
    public void trackImpression(JSONObject params, K webView, T reportedObjectKey) {
        // params is changed in place and the same object is returned, so the caller's JSONObject
        // also gains the fields. Filling it before logging means the log shows the exact params
        // the delegate receives.
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        sendEvent(decryptString("", Gravity.getAbsoluteGravity(0, 0)).intern(), newParams);
        getDelegate().trackImpression(newParams, webView, reportedObjectKey);
    }

    @Override
    public void trackRemove(JSONObject params, K webView, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        // The three-way comparison maps the float result to -1, 0 or 1, which becomes the
        // decoder's offset argument.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        sendEvent(decryptString("", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern(), newParams);
        getDelegate().trackRemove(newParams, webView, reportedObjectKey);
    }

    @Override
    public final void trackReady(JSONObject params, K webView, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        sendEvent(decodeString(TextUtils.getOffsetBefore("", 0) + 11, true, 12 - (byte) KeyEvent.getModifierMetaStateMask(),
            "", 279 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), newParams);
        getDelegate().trackReady(newParams, webView, reportedObjectKey);
    }

    @Override
    public final void trackClick(JSONObject params, K webView, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        // The comparison against -1 turns the thread time into -1, 0 or 1. A normal non-negative
        // time gives 1, so the length argument is 15 - 1 = 14.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        sendEvent(decodeString(13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), false,
            15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
            "", 279 - View.getDefaultSize(0, 0)).intern(), newParams);
        getDelegate().trackClick(newParams, webView, reportedObjectKey);
    }

    @Override
    public final void trackClick(JSONObject params, K webView, Object extra, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        sendEvent(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4, false, 10 - TextUtils.indexOf("", ""),
            "", 274 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), newParams);
        getDelegate().trackClick(newParams, webView, extra, reportedObjectKey);
    }

    @Override
    public final void trackLoad(JSONObject params, K webView, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        sendEvent(decryptString("", android.os.Process.getGidForName("") + 1).intern(), newParams);
        getDelegate().trackLoad(newParams, webView, reportedObjectKey);
    }

    @Override
    public final void trackLoad(JSONObject params, K webView, Object extra, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        sendEvent(decodeString(KeyEvent.keyCodeFromString("") + 8, true,
            19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            "", (KeyEvent.getMaxKeyCode() >> 16) + 271).intern(), newParams);
        getDelegate().trackLoad(newParams, webView, extra, reportedObjectKey);
    }

    @Override
    public final void trackRemove(JSONObject params, K webView, Object extra, T reportedObjectKey) {
        JSONObject newParams = addIdentifiers(params, reportedObjectKey);
        float maxVolume = AudioTrack.getMaxVolume();
        sendEvent(decodeString(AndroidCharacter.getMirror('0') - 41, true, 11 - KeyEvent.normalizeMetaState(0),
            "", 271 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), newParams);
        getDelegate().trackRemove(newParams, webView, extra, reportedObjectKey);
    }

    /**
     * This only logs; delivery happens through the delegate call that follows. The event name goes
     * after the concrete subclass's class name and a decoded separator, so log lines show which
     * tracker fired.
     */
    private void sendEvent(String eventName, JSONObject params) {
        Logger.logDebug(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 7, true, 14 - TextUtils.indexOf("", ""),
            "", (KeyEvent.getMaxKeyCode() >> 16) + 282).intern(),
            getClass().getName() + decryptString("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern() + eventName, params);
    }

    /**
     * Existing URL and time keys are kept and only missing ones are added, so getUrl runs only
     * when the URL is absent. params must be non-null, because has() is called on it outside any
     * null check. If put throws JSONException, the error is logged and params is returned holding
     * whatever was added before the failure.
     */
    private JSONObject addIdentifiers(JSONObject params, T objKey) {
        try {
            if (!params.has(EventFields.FIELD_URL)) params.put(EventFields.FIELD_URL, getUrl(objKey));
            if (!params.has(EventFields.FIELD_TIME)) params.put(EventFields.FIELD_TIME, TaskRunner.getCurrentTimeMillis());
        } catch (JSONException e) {
            float length = PointF.length(0.0F, 0.0F);
            Logger.log(decodeString(6 - ExpandableListView.getPackedPositionChild(0L), true,
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14, "", Color.green(0) + 282).intern(),
                decryptString("", KeyEvent.getDeadChar(0, 0)).intern(), e);
        }
        return params;
    }

    /**
     * Called from addIdentifiers for each event whose params lack the URL field.
     */
    protected abstract String getUrl(T objKey);

    /**
     * Mutable statics. decryptShift is read only by decodeString, and decryptKey only by
     * decryptString.
     */
    private static int decryptShift = 182;
    private static long decryptKey = -2939693860627112080L;

    // Decodes an obfuscated string constant using the shared shuffle state.
    private static String decryptString(String me, int offset) {
        char[] charArray = (char[])null;
        if (me != null) {
            charArray = me.toCharArray();
        }
        // The lock serializes use of CharShuffler's static readCount and pendingCount, which serve
        // as shared loop counters.
        synchronized (CharShuffler.lock){
            final int currentValue = 4;
            char[] newResult;
            newResult = CharShuffler.shuffle(decryptKey, charArray, offset);
            // The first four shuffled chars act as key material. Each later char is XORed with
            // decryptKey times (index - 4), truncated to a char, and with the char at index % 4.
            // For example, index 6 uses multiplier 2 and key char 2. Indices 0 to 3 are never
            // written inside the loop, so the order of the updates does not change the result.
            for (CharShuffler.readCount = currentValue; CharShuffler.readCount < newResult.length; CharShuffler.readCount++) {
                CharShuffler.pendingCount = CharShuffler.readCount - currentValue;

                newResult[CharShuffler.readCount] = (char) (decryptKey * CharShuffler.pendingCount ^ newResult[CharShuffler.readCount] ^ newResult[CharShuffler.readCount % currentValue]);
            }

            // The first four key chars are dropped, so the output is four chars shorter than the
            // shuffled array.
            return new String(newResult, currentValue, newResult.length - currentValue);
        }
    }

    // Decodes an obfuscated string constant by offsetting, rotating and optionally reversing its chars.
    private static String decodeString(int shift, boolean direction, int length, String me, int offset) {
        char[] charArray = me == null ? null : me.toCharArray();
        synchronized (CharCipherState.lock) {
            // Only the first length chars of me are read. Each one becomes char + offset -
            // decryptShift, wrapped to 16 bits by the cast. For example, an offset of 282 with
            // decryptShift at 182 raises each char by 100.
            char[] array = new char[length];

            for (CharCipherState.index = 0; CharCipherState.index < array.length; CharCipherState.index++) {
                CharCipherState.current = charArray[CharCipherState.index];
                array[CharCipherState.index] = (char) (CharCipherState.current + offset);
                array[CharCipherState.index] -= decryptShift;
            }


            // Left rotation: the first shift chars move to the end. For example, length 5 with
            // shift 2 turns abcde into cdeab. A shift of zero or less skips the rotation.
            if (shift > 0) {
                //shift string to left
                CharCipherState.shift = shift;
                char[] newArray = new char[array.length];
                System.arraycopy(array, 0, newArray, 0, newArray.length);
                System.arraycopy(newArray, 0, array, array.length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(newArray, CharCipherState.shift, array, 0, array.length - CharCipherState.shift);
            }

            // Reversal is applied after the rotation, so cdeab becomes baedc.
            if (direction) {
                char[] returnArray = new char[length];
                for (CharCipherState.index = 0; CharCipherState.index < returnArray.length; CharCipherState.index++) {
                    returnArray[CharCipherState.index] = array[array.length - CharCipherState.index - 1];
                }
                return new String(returnArray);
            }
            return new String(array);
        }
    }
}
