/*
 * Forwards Unity calls into the Ad Quality SDK singleton: initialisation with a config built from
 * plain arguments, user id and consent changes, custom mediation revenue, and a user segment
 * parsed from a JSON string. The Unity init listener is stored on one shared instance built in the
 * static initialiser. The SDK-side listener created in initialize2 looks it up only when a
 * callback fires. JSON segment keys are matched against strings produced by decodeString, which
 * reads the byteData table that initTables fills during class initialisation.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.decoder.DecoderState;
import com.unity3d.player.UnityPlayer;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Bridge used by the Unity plugin.
 * It passes the current activity and the Unity settings on to the Ad Quality SDK
 * and keeps the init listener in a single shared instance.
 */
public class IronSourceUnityBridge {

    // State counters; stateIndex stays even and stateCounter odd, so the guard
    // branches that dereference null are never taken.
    private static int stateCounter = 1;
    private static int stateIndex;

    private static final IronSourceUnityBridge INSTANCE;
    static {
        // Runs before anything else in class initialisation so byteData is already set when any
        // public method reaches decodeString; decodeString picks the byte branch whenever byteData
        // is non-null.
        initTables();
        INSTANCE = new IronSourceUnityBridge();
        int i = stateCounter + 89;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ((Object[]) null)[0] = null;
        }
    }

    /**
     * INSTANCE is final and assigned in the static initialiser, so every caller gets the same
     * object and therefore the same initListener field.
     */
    private static synchronized IronSourceUnityBridge getInstance() {
        stateCounter = (stateIndex + 119) % 128;
        int i = stateCounter;
        stateIndex = (i + 107) % 128;
        return INSTANCE;
    }

    /**
     * Stays null until setInitListener runs; until then both init callbacks in initialize2 are
     * dropped by their null checks.
     */
    private UnityISAdQualityInitListener initListener = null;

    /**
     * Reads the activity from UnityPlayer at call time, builds the config and starts SDK
     * initialisation. The isUserIdSet flag, not the userId value, decides whether setUserId is
     * called, so a null or empty userId is still passed on when the flag is true.
     */
    public static void initialize2(String appKey, String userId, boolean isUserIdSet, boolean testMode, ISAdQualityLogLevel logLevel, String initSource, boolean withListener) {
        Activity currentActivity = getCurrentActivity();
        ISAdQualityConfig.Builder builder = new ISAdQualityConfig.Builder()
                .setTestMode(testMode)
                .setLogLevel(logLevel)
                .setInitializationSource(initSource);

        if (withListener) {
            // The wrapper fetches the Unity listener on each callback instead of capturing it, so
            // the listener set most recently before the callback fires receives it. When
            // withListener is false no SDK listener is attached, and a later setInitListener call
            // gets no init result.
            ISAdQualityInitListener inner = new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    UnityISAdQualityInitListener listener = getInitListener();
                    if (listener != null) {
                        listener.adQualitySdkInitSuccess();
                    }
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError code, String message) {
                    UnityISAdQualityInitListener listener = getInitListener();
                    if (listener != null) {
                        // The SDK error enum is turned into its int value with getValue before it
                        // is handed to the Unity listener.
                        listener.adQualitySdkInitFailed(code.getValue(), message);
                    }
                }
            };
            builder.setAdQualityInitListener(inner);
        }

        if (isUserIdSet) {
            builder.setUserId(userId);
            int i = stateIndex + 97;
            stateCounter = i % 128;
        }

        // build() runs after every optional setter, so the listener and user id chosen above are
        // part of the config passed to initialize.
        IronSourceAdQuality.getInstance().initialize(currentActivity, appKey, builder.build());
        stateCounter = (stateIndex + 91) % 128;
    }

    /**
     * Added to firstCharCode in decodeString to give the first decoded character.
     */
    private static int charOffset;
    static {
        charOffset = -1519692617;
    }
    /**
     * Added to every table index in decodeString; call sites pass start values that cancel most of
     * it, leaving a small index into byteData.
     */
    private static int stringOffset;
    static {
        stringOffset = -554158623;
    }
    private static short[] shortData;
    private static int lengthOffset;
    static {
        // Added to lengthDelta in decodeString to give the string length; a sum of -1 means the
        // length is instead read from the table.
        lengthOffset = 115;
    }
    private static byte[] byteData;

    /**
     * Decodes a string from the data table; each character is the previous one
     * plus the masked table value.
     */
    private static String decodeString(int start, int firstCharCode, short delta, int lengthDelta, byte mask) {
        // All working variables live in DecoderState's static fields, so this lock serialises
        // decodes; without it two threads would overwrite each other's read index and characters.
        Object lock = DecoderState.LOCK;
        synchronized (lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthDelta + lengthOffset;
            // When the length comes from the table, reading starts one slot further on, skipping
            // the stored length entry.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteData != null) {
                    length = (byte) (byteData[start + stringOffset] + lengthOffset);
                } else {
                    length = (short) (shortData[start + stringOffset] + lengthOffset);
                }
            }
            // A zero or negative length skips the loop and returns an empty string.
            if (length > 0) {
                // Reading runs backwards from the highest index, taking length minus one entries.
                // Example: length 4 with start + stringOffset equal to 0 and no table length reads
                // indices 2, 1, then 0.
                DecoderState.readIndex = start + length - 2 + stringOffset + (lengthFromTable ? 1 : 0);
                DecoderState.key = mask;
                // The first character never comes from the table; it is firstCharCode plus
                // charOffset, cast to char.
                DecoderState.currentChar = (char) (firstCharCode + charOffset);
                stringBuilder.append(DecoderState.currentChar);
                DecoderState.previousChar = DecoderState.currentChar;
                DecoderState.loopIndex = 1;
                while (DecoderState.loopIndex < length) {
                    if (byteData != null) {
                        byte value = byteData[DecoderState.readIndex--];
                        // Each character is the previous one plus (table value + delta), truncated
                        // to a byte, XOR key. Example: previous 97, value 5, delta 0, key 0 gives
                        // 102. The cast to char wraps the sum to 16 bits.
                        DecoderState.currentChar = (char) (DecoderState.previousChar + ((byte) (value + delta) ^ DecoderState.key));
                    } else {
                        short value = shortData[DecoderState.readIndex--];
                        DecoderState.currentChar = (char) (DecoderState.previousChar + ((short) (value + delta) ^ DecoderState.key));
                    }
                    stringBuilder.append(DecoderState.currentChar);
                    DecoderState.previousChar = DecoderState.currentChar;
                    ++DecoderState.loopIndex;
                }
            }
            return stringBuilder.toString();
        }
    }
    static void initTables() {
        // Byte table read by decodeString; all decoded comparison strings in setSegmentFromJson
        // come from it.
        byteData = new byte[]{97, 117, 92, 44, 52, -52, -64, -75, -56, -67, -96, -120, -86, -110, 95, 107, 86, 126, 119, 67, 112, -102, -68, -58, 127, -88, -81, -98, -68, -91, -100, -40, 122, -74, -101, -89, 0, 0, 0, 0, 0, 0};
    }

    public static void changeUserId2(String userId) {
        stateIndex = (stateCounter + 109) % 128;
        // The new id is passed straight to the SDK with no checks here.
        IronSourceAdQuality.getInstance().changeUserId(userId);
        int i = stateCounter + 117;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ((Object[]) null)[0] = null;
        }
    }

    /**
     * Both branches pass consent to the SDK in the same way.
     */
    public static void setUserConsent2(boolean consent) {
        int i = stateCounter + 77;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            IronSourceAdQuality.getInstance().setUserConsent(consent);
            ((Object[]) null)[0] = null;
        } else {
            IronSourceAdQuality.getInstance().setUserConsent(consent);
        }
        stateCounter = (stateIndex + 113) % 128;
    }

    /**
     * The int codes from Unity are converted through fromInt on the SDK's network and ad type
     * enums before the revenue object is built and sent.
     */
    public static void reportCustomMediationRevenue(int mediationNetworkValue, int adTypeValue, String placementName, double revenue) {
        ISAdQualityCustomMediationRevenue.Builder builder = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.fromInt(mediationNetworkValue))
                .setAdType(ISAdQualityAdType.fromInt(adTypeValue))
                .setPlacement(placementName)
                .setRevenue(revenue);
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(builder.build());
        int i = stateIndex;
        stateCounter = (i + 91) % 128;
        if ((i + 91) % 2 == 0) {
            ((Object[]) null)[0] = null;
        }
    }

    /**
     * Each key of the JSON object is mapped to one segment setter; keys matching none of the six
     * decoded names go to setCustomData as strings. Any exception, including invalid JSON, is
     * printed and setSegment is not reached, so a segment is only sent once every key has been
     * handled.
     */
    public static void setSegmentFromJson(String uaSegmentStringJson) {
        try {
            ISAdQualitySegment.Builder segmentBuilder = new ISAdQualitySegment.Builder();
            JSONObject segmentJson = new JSONObject(uaSegmentStringJson);
            Iterator<String> iterator = segmentJson.keys();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (hasNext) {
                    String key = iterator.next();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Every comparison string is recomputed for each key; intern() returns the
                    // canonical instance, but the match itself is done by equals.
                    hasNext = key.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 554158623, View.MeasureSpec.getMode(0) + 1519692727, (short) (-105 - Drawable.resolveOpacity(0, 0)), -110 - Long.signum(SystemClock.uptimeMillis()), (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern());
                    if (hasNext) {
                        // optString turns a non-string value into its string form, so numbers or
                        // booleans are accepted here.
                        String segmentName = segmentJson.optString(key);
                        segmentBuilder.setSegmentName(segmentName);
                        continue;
                    }
                    hasNext = key.equals(decodeString(554158626 - Color.blue(0), 1519692714 - TextUtils.indexOf("", "", 0, 0), (short) (ExpandableListView.getPackedPositionType(0L) - 46), (KeyEvent.getMaxKeyCode() >> 16) - 112, (byte) ExpandableListView.getPackedPositionType(0L)).intern());
                    if (hasNext) {
                        // optInt gives 0 when the value is missing or cannot be read as a number.
                        int age = segmentJson.optInt(key);
                        segmentBuilder.setAge(age);
                        continue;
                    }
                    hasNext = key.equals(decodeString(554158629 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 1519692719 - android.os.Process.getGidForName(""), (short) (65 - View.MeasureSpec.makeMeasureSpec(0, 0)), -108 - Long.signum(SystemClock.elapsedRealtime()), (byte) TextUtils.indexOf("", "", 0, 0)).intern());
                    if (hasNext) {
                        String gender = segmentJson.optString(key);
                        segmentBuilder.setGender(gender);
                        continue;
                    }
                    hasNext = key.equals(decodeString(TextUtils.indexOf("", "", 0) + 554158633, 1519692725 - Drawable.resolveOpacity(0, 0), (short) (102 - TextUtils.indexOf("", '0')), -110 - Color.argb(0, 0, 0, 0), (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
                    if (hasNext) {
                        int i = stateCounter + 93;
                        stateIndex = i % 128;
                        int level = segmentJson.optInt(key);
                        segmentBuilder.setLevel(level);
                        if (i % 2 != 0) {
                            ((Object[]) null)[0] = null;
                        }
                        continue;
                    }
                    hasNext = key.equals(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 554158637, 1519692722 - KeyEvent.keyCodeFromString(""), (short) (-102 - Color.red(0)), (android.os.Process.myTid() >> 22) - 107, (byte) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                    if (hasNext) {
                        // Only a numeric value, or a string that parses as one, can be non-zero
                        // here, so 1 or "1" sets paying to true while a JSON boolean reads as 0
                        // and gives false.
                        hasNext = segmentJson.optInt(key) != 0;
                        if (hasNext) {
                            stateIndex = (stateCounter + 51) % 128;
                        }
                        segmentBuilder.setIsPaying(hasNext);
                        continue;
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    float floatValue = TypedValue.complexToFloat(0);
                    hasNext = key.equals(decodeString(View.MeasureSpec.getMode(0) + 554158644, 1519692735 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (short) (87 - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", "") - 99, (byte) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern());
                    if (hasNext) {
                        int i = stateIndex + 73;
                        stateCounter = i % 128;
                        // Read as a long, giving 0 when the value is not numeric.
                        long userCreation = segmentJson.optLong(key);
                        segmentBuilder.setUserCreationDate(userCreation);
                        if (i % 2 == 0) {
                            ((Object[]) null)[0] = null;
                        }
                        continue;
                    }
                    // Fallback for every key not matched above: the key and its value as a string
                    // become custom data.
                    String value = segmentJson.optString(key);
                    segmentBuilder.setCustomData(key, value);
                    continue;
                }
                break;
            }
            ISAdQualitySegment uaSegment = segmentBuilder.build();
            // The segment is built once after the loop, so it carries every matched setter value
            // and custom entry together.
            IronSourceAdQuality.getInstance().setSegment(uaSegment);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the listener on the shared instance; any init callback that has not yet fired is
     * delivered to the new one.
     */
    public static void setInitListener(UnityISAdQualityInitListener listener) {
        stateIndex = (stateCounter + 75) % 128;
        IronSourceUnityBridge instance = getInstance();
        instance.initListener = listener;
        stateIndex = (stateCounter + 69) % 128;
    }

    /**
     * Returns null when setInitListener has not been called.
     */
    private static UnityISAdQualityInitListener getInitListener() {
        stateIndex = (stateCounter + 13) % 128;
        IronSourceUnityBridge instance = getInstance();
        UnityISAdQualityInitListener listener = instance.initListener;
        int i = stateCounter + 45;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ((Object[]) null)[0] = null;
            return listener;
        }
        return listener;
    }

    /**
     * Reads UnityPlayer's static currentActivity at call time; a null value is passed to
     * initialize unchecked.
     */
    private static Activity getCurrentActivity() {
        stateCounter = (stateIndex + 27) % 128;
        Activity currentActivity = UnityPlayer.currentActivity;
        stateCounter = (stateIndex + 81) % 128;
        return currentActivity;
    }
}
