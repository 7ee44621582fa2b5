/*
 * Gives a host adapter access to classes and members of the HyprMX ad SDK whose names are never
 * held as plain text: class names, field names, handler keys and placement-type names are each
 * rebuilt at run time by decryptString from a static character table, then compared with the
 * caller's strings. resolveClass turns an incoming name into a Class. getHandlers returns a
 * name-to-handler map whose handlers cast their first parameter and delegate to the static access
 * methods, which call private getters that read fields or call methods on SDK objects.
 * getSdkVersion reads a static field of BuildConfig by reflection. Two static counters,
 * callCounter and stateCounter, are stepped modulo 128 in most methods and in some places choose
 * which branch runs; they are plain static ints shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Only getSdkVersion, resolveClass and getHandlers override inherited methods. All other logic is
 * static and keeps no per-instance state, so every instance of this class behaves the same.
 */
public final class HyprMxTypeResolver extends AdapterBase {
    /**
     * Step counter kept in 0..127 by the modulo in each update. Methods add a constant to one
     * counter and store the result in the other, so the two alternate. Neither counter is
     * synchronized or volatile, so calls on different threads can interleave their updates.
     */
    private static int callCounter;
    /**
     * Companion counter starting at 1, with the same 0..127 range. Example: if callCounter is 100,
     * getSdkVersion's entry step is 157 and stateCounter becomes 157 % 128 = 29.
     */
    private static int stateCounter = 1;
    /**
     * Decode table of 1107 chars, filled once by the static initializer. decryptString reads a
     * window of it on each call, so every offset plus length passed in must stay within 1107.
     */
    private static char[] keyChars;
    /**
     * Multiplied by the position inside each decoded string and XORed into that char. Only its low
     * 16 bits survive the cast to char.
     */
    private static long keyMask;

    /**
     * Hands the package name straight to AdapterBase; this class sets no per-instance state.
     */
    public HyprMxTypeResolver(final String packageName) {
        super(packageName);
    }

    /**
     * Reads a static String field of BuildConfig by reflection. The field name comes from
     * decryptString, using one of two argument sets chosen by the parity of callCounter + 57.
     * Field.get(null) works because the field is static. If the lookup, the read or the String
     * cast throws, the same class is asked through ReflectionRegistry's field registry under a
     * third decoded name. If that also throws, null is returned, so callers must accept null.
     */
    @Override
    public final String getSdkVersion() {
        // Example: callCounter 60 gives entryStep 117, stateCounter 117 and entryFlag 54 because
        // 117 is odd; 54 selects the first argument set below.
        int entryStep = callCounter + 57;
        stateCounter = entryStep % 128;
        int entryFlag = entryStep % 2 == 0 ? 60 : 54;
        String version;
        try {
            version = (String) (entryFlag != 60
                    ? BuildConfig.class
                    .getDeclaredField(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    12 - (ViewConfiguration.getScrollBarSize() >> 8), ViewConfiguration.getMaximumFlingVelocity() >> 16)
                    .intern())
                    : BuildConfig.class
                    .getDeclaredField(decryptString((char) (ViewConfiguration.getLongPressTimeout() / 86),
                    2 / (ViewConfiguration.getScrollBarSize() / 19), ViewConfiguration.getMaximumFlingVelocity() / 16)
                    .intern())).get(null);
        } catch (Exception e) {
            // Fall back to reading the field through the reflection helper
            try {
                // Fallback path: the field is read through the shared ReflectionRegistry singleton
                // instead of getDeclaredField. Its result is returned directly and skips the
                // counter step that follows the main path.
                return ReflectionRegistry.getInstance().getFieldRegistry()
                        .getFieldValue(BuildConfig.class,
                        decryptString((char) (View.getDefaultSize(0, 0) + 11274),
                        11 - ExpandableListView.getPackedPositionChild(0L), TextUtils.indexOf("", '0', 0, 0) + 13)
                        .intern());
            } catch (Exception inner) {
                // Both lookups failed, and null tells the caller that no version could be read.
                return null;
            }
        }
        // Counter step that runs only after the main reflective read has succeeded.
        int laterStep = stateCounter + 55;
        callCounter = laterStep % 128;
        if ((laterStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 3 / 0;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Returns the value read by reflection. This is null if the field itself holds null, since
        // casting null to String succeeds.
        return version;
    }

    // Maps an encoded class name to the matching HyprMX SDK class
    @Override
    final Class resolveClass(final String className) {
        // Works in two stages. The first switch narrows by the String hash of className, then
        // confirms with equals against a decoded name, because different strings can share a hash;
        // it leaves an index, with -1 meaning no match. The second switch maps that index to a
        // Class literal. Some confirmed matches take their index from the parity of a counter, and
        // any index the second switch does not list, including -1, yields null.
        int entryStep = stateCounter + 87;
        callCounter = entryStep % 128;
        int entryFlag = entryStep % 2;
        // className must be non-null; calling hashCode on null throws NullPointerException before
        // any case runs.
        int hashCode = className.hashCode();
        // The starting value 13 survives only when the 1056638846 branch matches and its counter
        // step is even. Index 13 resolves to HyprMXRequiredInformationActivity.
        int index = 13;
        // Fixed values used as ternary results in a few comparisons below; they are never
        // reassigned.
        int eight = 8;
        int zero = 0;
        switch (hashCode) {
            case -2118473762:
                index = -1;
                // The ternary yields 0 on a match, so the inequality with 1 is just a match test.
                // Index 0 resolves to HyprMX.
                if ((className.equals(decryptString((char) (21981 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 6,
                        24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 0 : 1) != 1) {
                    index = 0;
                }
                break;
            case -2115661176:
                {
                    int axisFromString = MotionEvent.axisFromString("");
                    index = -1;
                    if (className.equals(decryptString((char) (-1 - axisFromString), 30 - Color.alpha(0),
                            KeyEvent.normalizeMetaState(0) + 508).intern())) {
                        // Index 17 resolves to HyprMXWebTrafficViewController.
                        index = 17;
                    }
                    break;
                }
            case -2082076211:
                {
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Inverted test: a non-match leaves at once with -1. Only a match reaches the
                    // counter step and index 30, HyprMXSkipController.Listener.
                    if ((className.equals(decryptString(key, size,
                            791 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                            .intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    int caseStep = stateCounter + 19;
                    callCounter = caseStep % 128;
                    int caseFlag = caseStep % 2;
                    index = 30;
                    break;
                }
            case -2060981001:
                if (className.equals(decryptString((char) ((android.os.Process.myPid() >> 22) + 36643),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16,
                        (ViewConfiguration.getTapTimeout() >> 16) + 61).intern())) {
                    // Index 4 resolves to DependencyHolder. The -793729563 branch can also produce
                    // 4.
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1783324338:
                if (className.equals(decryptString((char) (TextUtils.indexOf("", '0') + 22075), TextUtils.getCapsMode("", 0, 0) + 54,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 226).intern())) {
                    int caseStep = callCounter + 69;
                    stateCounter = caseStep % 128;
                    // On a match, the parity of callCounter + 69 picks the index. Odd gives 10,
                    // HyprMXNoOffersActivity; even gives 47, which the second switch does not
                    // list, so the result is null. Example: callCounter 2 gives 71, which is odd,
                    // so index 10.
                    if (caseStep % 2 == 0) {
                        index = 47;
                        break;
                    }
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1711062568:
                {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int size = TextUtils.indexOf("", '0', 0, 0) + 32;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The ternary gives 47 on a match and 0 otherwise, so the != 0 test is a match
                    // test. Index 7 shares HyprMXWebViewWithClosableNavBar with index 8.
                    if ((className.equals(decryptString(key, size, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 109).intern())
                            ? 47 : zero) != 0) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1632261541:
                if (className.equals(decryptString((char) (953 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 14,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 661).intern())) {
                    // Index 24 resolves to HyprMXWebView.
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1625751435:
                if (className.equals(decryptString((char) ((android.os.Process.myPid() >> 22) + 43039), 65 - Color.argb(0, 0, 0, 0),
                        395 - KeyEvent.keyCodeFromString("")).intern())) {
                    // Index 14 shares HyprMXRequiredInformationActivity with index 13.
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1429076201:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decryptString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 28,
                            TextUtils.getCapsMode("", 0, 0) + 633).intern())) {
                        // Index 23 resolves to HyprMXOfferWebViewController; the counter step
                        // after it does not change the result.
                        index = 23;
                        int caseStep = callCounter + 37;
                        stateCounter = caseStep % 128;
                        int caseFlag = caseStep % 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1345825871:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            16 - (android.os.Process.myTid() >> 22), 94 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                            .intern())) {
                        // Index 6 resolves to HyprMXProperties.
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1289932600:
                {
                    char key = (char) TextUtils.getTrimmedLength("");
                    int size = TextUtils.getTrimmedLength("") + 16;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decryptString(key, size,
                            554 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        int caseStep = callCounter + 45;
                        stateCounter = caseStep % 128;
                        // Parity of callCounter + 45 decides the result: odd gives 19,
                        // WebTrafficObject; even gives 48, which maps to null.
                        if (caseStep % 2 == 0) {
                            index = 48;
                            break;
                        }
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1102538544:
                if (className.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 26, 744 - TextUtils.getOffsetBefore("", 0))
                        .intern())) {
                    // Index 28 resolves to OfferViewerHandler.OfferViewerHandlerListener.
                    index = 28;
                    break;
                }
                index = -1;
                break;
            case -1056910325:
                if (className.equals(decryptString((char) (53400 - MotionEvent.axisFromString("")),
                        ExpandableListView.getPackedPositionGroup(0L) + 63, (android.os.Process.myPid() >> 22) + 141)
                        .intern())) {
                    // A second encoded name for the class of index 7,
                    // HyprMXWebViewWithClosableNavBar.
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -793729563:
                if ((className.equals(decryptString((char) Color.alpha(0), Gravity.getAbsoluteGravity(0, 0) + 22,
                        204 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()) ? 29 : 66) != 66) {
                    // The 29/66 ternary is a match test. On a match, an even callCounter + 39
                    // gives 4, DependencyHolder, and an odd one gives 9, HyprMXNoOffersActivity,
                    // so this name can resolve to different classes from call to call. Example:
                    // callCounter 1 gives 40, which is even, so index 4.
                    int caseStep = callCounter + 39;
                    stateCounter = caseStep % 128;
                    if ((caseStep % 2 == 0 ? 1 : 0) != 0) {
                        index = 4;
                        break;
                    }
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -684201479:
                if (className.equals(decryptString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61653),
                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16), View.combineMeasuredStates(0, 0) + 770)
                        .intern())) {
                    // Index 29 resolves to HyprMXSkipController.
                    index = 29;
                    break;
                }
                index = -1;
                break;
            case -411143178:
                {
                    char key = (char) TextUtils.getCapsMode("", 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decryptString(key, 57 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            KeyEvent.normalizeMetaState(0) + 305).intern())) {
                        // Index 12 shares HyprMXOfferViewerActivity with index 11.
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -352824194:
                {
                    char key = (char) (28572 - TextUtils.indexOf("", '0', 0, 0));
                    int size = 16 - TextUtils.lastIndexOf("", '0', 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decryptString(key, size, 78 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        // Index 5 resolves to PreloadedVastData.
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -58290677:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The 1/0 ternary is a match test. Index 16 resolves to
                    // HyprMXVastViewController.
                    if ((className.equals(decryptString((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 20808), 24 - View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() >> 16) + 484).intern())
                            ? 1 : 0) != 0) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -52302939:
                if (className.equals(decryptString((char) (15712 - View.MeasureSpec.getMode(0)), 52 - TextUtils.getOffsetBefore("", 0),
                        839 - View.combineMeasuredStates(0, 0)).intern())) {
                    // Index 32 shares HyprMXBrowserActivity with index 31.
                    index = 32;
                    break;
                }
                index = -1;
                break;
            case -48720897:
                {
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    int size = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decryptString(key, size,
                            281 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        // Index 11 resolves to HyprMXOfferViewerActivity.
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                if (className.equals(decryptString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 35919),
                        2 - View.getDefaultSize(0, 0), TextUtils.getOffsetAfter("", 0) + 59).intern())) {
                    // Index 3 resolves to Ad.
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 5206681:
                if (className.equals(decryptString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 25902),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 21, 818 - Drawable.resolveOpacity(0, 0))
                        .intern())) {
                    // A match sets 42 only as a marker. The check that follows turns it into 31,
                    // HyprMXBrowserActivity, and anything else into -1. The starting 13 is never
                    // 42, so a mismatch always ends at -1.
                    index = 42;
                }
                if (index != 42) {
                    index = -1;
                    break;
                }
                index = 31;
                break;
            case 9755866:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The ternary yields 45 only on a match; any other result leaves with -1.
                    // Index 26 resolves to HyprMXWebViewClient.HyprMXWebViewClientListener.
                    if ((className.equals(decryptString((char) (46227
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            27 - View.MeasureSpec.getSize(0), (android.os.Process.myPid() >> 22) + 693).intern()) ? 45
                            : 42) != 45) {
                        index = -1;
                        break;
                    }
                    index = 26;
                    break;
                }
            case 99044255:
                if (className.equals(decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        12 - TextUtils.lastIndexOf("", '0', 0, 0), 45 - TextUtils.lastIndexOf("", '0')).intern())) {
                    // Index 2 resolves to PlacementType.
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 217655834:
                {
                    char key = (char) (61871 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    // Color.rgb returns a packed ARGB int with alpha 0xFF, which is negative as an
                    // int. Subtracting it from the negative constant therefore gives a small
                    // positive length.
                    int size = -16777200 - Color.rgb(0, 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decryptString(key, size, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30).intern())) {
                        int caseStep = stateCounter + 45;
                        callCounter = caseStep % 128;
                        int caseFlag = caseStep % 2;
                        // Index 1 resolves to HyprMXController; the counter step before it does
                        // not change the result.
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 748493318:
                {
                    char key = (char) (30780 - TextUtils.getTrimmedLength(""));
                    int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decryptString(key, size, 675 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        // Index 25 resolves to HyprMXWebViewClient.
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 902272186:
                if (className.equals(decryptString((char) (22092 - TextUtils.getCapsMode("", 0, 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 25, TextUtils.indexOf("", '0', 0, 0) + 609)
                        .intern())) {
                    // Index 22 resolves to HyprMXMraidViewController.
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1056638846:
                if (className.equals(decryptString((char) View.getDefaultSize(0, 0), 33 - KeyEvent.keyCodeFromString(""),
                        362 - View.MeasureSpec.getMode(0)).intern())) {
                    // On a match, an odd stateCounter + 67 sets 49, which maps to null. An even
                    // one keeps the initial 13, HyprMXRequiredInformationActivity. A mismatch
                    // still ends at -1.
                    int caseStep = stateCounter + 67;
                    callCounter = caseStep % 128;
                    if (caseStep % 2 != 0) {
                        index = 49;
                    }
                    break;
                }
                index = -1;
                break;
            case 1527993897:
                {
                    char key = (char) (22726 - TextUtils.getOffsetAfter("", 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decryptString(key, 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            android.os.Process.getGidForName("") + 539).intern())) {
                        // On a match, an odd stateCounter + 39 gives 111, which is unlisted and so
                        // yields null. An even one gives 18, OfferCacheEntity.
                        int caseStep = stateCounter + 39;
                        callCounter = caseStep % 128;
                        if (caseStep % 2 != 0) {
                            index = 111;
                            break;
                        }
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1564846544:
                // Negated test: the ternary yields 8 only on a match, so != 22 means matched. The
                // match sets 15, HyprMXBaseViewController.
                if ((!className.equals(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 24,
                        460 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()) ? 22 : eight) != 22) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1575934042:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int size = 24 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The ternary yields 37 only on a match. Index 27 resolves to
                    // OfferViewerHandler.
                    if ((className.equals(decryptString(key, size, 721 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()) ? 37
                            : 71) != 37) {
                        index = -1;
                        break;
                    }
                    index = 27;
                    break;
                }
            case 1775126662:
                {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char key = (char) (27978 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    int size = Color.alpha(0) + 13;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decryptString(key, size,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 569).intern())) {
                        // Index 20 resolves to the nested WebTrafficObject.WebTrafficURL.
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1872662391:
                if (className.equals(decryptString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 62745),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 25, Color.green(0) + 583).intern())) {
                    // Index 21 resolves to HyprMXLearnMoreController.
                    index = 21;
                    break;
                }
                index = -1;
                break;
            // A hash with no case here cannot name any class this resolver knows.
            default:
                index = -1;
                break;
        }
        // Index-to-class table. Every index from 0 to 32 is listed, several pairs share one class,
        // and the initial 13 is among them.
        switch (index) {
            case 0:
                return HyprMX.class;
            case 1:
                return HyprMXController.class;
            case 2:
                return PlacementType.class;
            case 3:
                return Ad.class;
            case 4:
                return DependencyHolder.class;
            case 5:
                return PreloadedVastData.class;
            case 6:
                return HyprMXProperties.class;
            case 7:
            case 8:
                return HyprMXWebViewWithClosableNavBar.class;
            case 9:
            case 10:
                return HyprMXNoOffersActivity.class;
            case 11:
            case 12:
                return HyprMXOfferViewerActivity.class;
            case 13:
            case 14:
                {
                    // The counter step after the class is chosen only updates callCounter. The
                    // same class is returned for both 13 and 14.
                    Class<HyprMXRequiredInformationActivity> type = HyprMXRequiredInformationActivity.class;
                    int caseStep = stateCounter + 39;
                    callCounter = caseStep % 128;
                    int caseFlag = caseStep % 2;
                    return type;
                }
            case 15:
                return HyprMXBaseViewController.class;
            case 16:
                return HyprMXVastViewController.class;
            case 17:
                return HyprMXWebTrafficViewController.class;
            case 18:
                return OfferCacheEntity.class;
            case 19:
                return WebTrafficObject.class;
            case 20:
                return WebTrafficObject.WebTrafficURL.class;
            case 21:
                return HyprMXLearnMoreController.class;
            case 22:
                return HyprMXMraidViewController.class;
            case 23:
                return HyprMXOfferWebViewController.class;
            case 24:
                return HyprMXWebView.class;
            case 25:
                return HyprMXWebViewClient.class;
            case 26:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 27:
                return OfferViewerHandler.class;
            case 28:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 29:
                return HyprMXSkipController.class;
            case 30:
                return HyprMXSkipController.Listener.class;
            case 31:
            case 32:
                return HyprMXBrowserActivity.class;
            // Covers -1 and the parity-only indexes 47, 48, 49 and 111.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call with nine entries, each keyed by an interned decoded
     * name; callers look up a handler and call invoke with a parameter list. Handlers ignore the
     * ActionCallback and return the accessed value synchronously. Every handler except the
     * dependency-holder one casts params.get(0) to an expected type. A wrong first element
     * therefore fails with ClassCastException, and an empty list fails in get. If two decoded
     * names were equal, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, MethodHandler> getHandlers() {
        Map<String, MethodHandler> map = new HashMap<>();
        HyprMxTypeResolver resolver = this;
        char key = (char) (57195 - AndroidCharacter.getMirror('0'));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Handler returning the URL list of a WebTrafficObject.
        map.put(decryptString(key, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22,
                Drawable.resolveOpacity(0, 0) + 891).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessWebTrafficUrls((WebTrafficObject) params.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Handler returning an OfferCacheEntity's click-through URL.
        map.put(decryptString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                28 - Gravity.getAbsoluteGravity(0, 0), View.combineMeasuredStates(0, 0) + 914).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessClickThroughUrl((OfferCacheEntity) params.get(0));
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float minVolume = AudioTrack.getMinVolume();
        // Handler returning the type string of an Ad.
        map.put(decryptString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                942 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessAdType((Ad) params.get(0));
            }
        });
        // Handler turning a String into a PlacementType, or null for an unknown name. It casts its
        // parameter to String rather than to an SDK type.
        map.put(decryptString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 29360),
                20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 951 - View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessPlacementType((String) params.get(0));
            }
        });
        // Handler that reads no parameter and returns the DependencyHolder singleton, so any list,
        // even an empty one, is accepted.
        map.put(decryptString((char) (17198 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 971).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessDependencyHolder();
            }
        });
        char touchKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float complexToFloat = TypedValue.complexToFloat(0);
        // Handler returning the distributor id held by a DependencyHolder.
        map.put(decryptString(touchKey, 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 998 - Color.blue(0)).intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessDistributorId((DependencyHolder) params.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        long laterUptimeMillis = SystemClock.uptimeMillis();
        long laterGlobalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Handler returning the PlacementController of a HyprMXController.
        map.put(decryptString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                23 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1),
                (laterGlobalActionKeyTimeout < 0L ? -1 : laterGlobalActionKeyTimeout == 0L ? 0 : 1) + 1013).intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessPlacementController((HyprMXController) params.get(0));
            }
        });
        // Handler returning the PreloadedVastData of a DependencyHolder. Chaining works: the
        // holder from the singleton handler feeds this one, and its result feeds the parameters
        // handler below.
        map.put(decryptString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 15 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1036).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessPreloadedData((DependencyHolder) params.get(0));
            }
        });
        long laterElapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Handler returning the JSONObject parameters of a PreloadedVastData.
        map.put(decryptString((char) ((laterElapsedCpuTime < 0L ? -1 : laterElapsedCpuTime == 0L ? 0 : 1) - 1),
                (ViewConfiguration.getTapTimeout() >> 16) + 13, Color.argb(0, 0, 0, 0) + 1052).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return HyprMxTypeResolver.accessParameters((PreloadedVastData) params.get(0));
            }
        });
        // Final counter step. The map is fully built before it is returned, and it is not cached,
        // so each call allocates fresh handlers.
        stateCounter = (callCounter + 49) % 128;
        return map;
    }

    /**
     * Each access method is the package-visible entry point for one handler: it steps the counters
     * and delegates to a private getter. Here the getter asks the controller for its
     * PlacementController.
     */
    static PlacementController accessPlacementController(HyprMXController controller) {
        stateCounter = (callCounter + 81) % 128;
        PlacementController placementController = getPlacementController(controller);
        callCounter = (stateCounter + 91) % 128;
        return placementController;
    }

    /**
     * Delegates to parsePlacementType and returns one of four PlacementType constants, or null for
     * a name it does not know.
     */
    static Object accessPlacementType(String str) {
        int step = stateCounter + 107;
        callCounter = step % 128;
        int flag = step % 2 != 0 ? 16 : 0;
        Object type = parsePlacementType(str);
        if (flag != 0) {
            try {
                int unused = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * Returns Ad.type through getAdType.
     */
    static String accessAdType(Ad ad) {
        stateCounter = (callCounter + 1) % 128;
        String type = getAdType(ad);
        int laterStep = callCounter + 117;
        stateCounter = laterStep % 128;
        if ((laterStep % 2 == 0 ? 35 : 61) != 35) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the cache entity's click-through URL field through getClickThroughUrl.
     */
    static String accessClickThroughUrl(OfferCacheEntity offerCacheEntity) {
        int step = callCounter + 125;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String clickThroughUrl = getClickThroughUrl(offerCacheEntity);
        if (flag != 1) {
            try {
                int unused = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return clickThroughUrl;
    }

    /**
     * Returns holder.getDistributorId() through getDistributorId; a null holder throws
     * NullPointerException in the getter.
     */
    static String accessDistributorId(DependencyHolder holder) {
        int step = callCounter + 55;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String distributorId = getDistributorId(holder);
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return distributorId;
    }

    /**
     * Returns the urls field of the WebTrafficObject. The shown code makes no copy of the list, so
     * the caller receives the object's own field value.
     */
    static List accessWebTrafficUrls(WebTrafficObject parcelable) {
        int step = callCounter + 89;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        List webTrafficUrls = getWebTrafficUrls(parcelable);
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int laterStep = stateCounter + 71;
        callCounter = laterStep % 128;
        if ((laterStep % 2 != 0 ? 37 : 38) != 38) {
            try {
                ((HyprMxTypeResolver) null).superHashCode();
                return webTrafficUrls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return webTrafficUrls;
    }

    /**
     * Returns the JSONObject from PreloadedVastData.getParameters() through getParameters.
     */
    static JSONObject accessParameters(PreloadedVastData data) {
        callCounter = (stateCounter + 99) % 128;
        JSONObject jSONObject = getParameters(data);
        int laterStep = stateCounter + 91;
        callCounter = laterStep % 128;
        if ((laterStep % 2 != 0 ? 80 : 70) != 70) {
            try {
                int unused = 17 / 0;
                return jSONObject;
            } catch (Throwable e) {
                throw e;
            }
        }
        return jSONObject;
    }

    /**
     * Takes no input. Both parity branches fetch DependencyHolder.INSTANCE through
     * getDependencyHolder, so the returned value does not depend on the counters.
     */
    static DependencyHolder accessDependencyHolder() {
        int step = callCounter + 113;
        stateCounter = step % 128;
        DependencyHolder dependencyHolder;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            dependencyHolder = getDependencyHolder();
            try {
                int unused = 12 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dependencyHolder = getDependencyHolder();
        }
        return dependencyHolder;
    }

    /**
     * Returns dependencyHolder.getPreloadedData() through getPreloadedData.
     */
    static PreloadedVastData accessPreloadedData(DependencyHolder dependencyHolder) {
        int step = callCounter + 9;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 37 : 34;
        PreloadedVastData preloadedVastData = getPreloadedData(dependencyHolder);
        if (flag != 34) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int laterStep = stateCounter + 81;
        callCounter = laterStep % 128;
        if ((laterStep % 2 != 0 ? 23 : 86) != 23) {
            return preloadedVastData;
        }
        try {
            int length = ((Object[]) null).length;
            return preloadedVastData;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the public urls field directly as a raw List; a null parcelable throws
     * NullPointerException.
     */
    private static List<WebTrafficObject.WebTrafficURL> getWebTrafficUrls(WebTrafficObject parcelable) {
        callCounter = (stateCounter + 15) % 128;
        List webTrafficUrls = parcelable.urls;
        callCounter = (stateCounter + 97) % 128;
        return webTrafficUrls;
    }

    /**
     * Reads the clickThroughUrl field of the cache entity; a null entity throws
     * NullPointerException.
     */
    private static String getClickThroughUrl(OfferCacheEntity offerCacheEntity) {
        int step = callCounter + 29;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        String clickThroughUrl = offerCacheEntity.clickThroughUrl;
        if (flag != 1) {
            try {
                int unused = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return clickThroughUrl;
    }

    /**
     * Calls getPreloadedData on the holder; a null holder throws NullPointerException.
     */
    private static PreloadedVastData getPreloadedData(DependencyHolder dependencyHolder) {
        int step = callCounter + 13;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 57 : 9;
        PreloadedVastData preloadedVastData = dependencyHolder.getPreloadedData();
        if (flag == 57) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return preloadedVastData;
    }

    /**
     * Calls getParameters on the VAST data and returns the object it gives back.
     */
    private static JSONObject getParameters(PreloadedVastData data) {
        int step = stateCounter + 71;
        callCounter = step % 128;
        int flag = step % 2 != 0 ? 74 : 7;
        JSONObject jSONObject = data.getParameters();
        if (flag != 7) {
            try {
                int unused = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return jSONObject;
    }

    /**
     * Reads the type field of the Ad; a null ad throws NullPointerException.
     */
    private static String getAdType(Ad ad) {
        callCounter = (stateCounter + 51) % 128;
        String type;
        type = ad.type;
        int laterStep = stateCounter + 75;
        callCounter = laterStep % 128;
        if ((laterStep % 2 != 0 ? 38 : 37) != 37) {
            try {
                ((HyprMxTypeResolver) null).superHashCode();
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * Maps a placement-type name through nested labeled blocks. The switch on str.hashCode()
     * breaks out of one block, and breaking a labeled block jumps past its end, so the code after
     * notInitializedCheck tests the NOT_INITIALIZED name, the code after interstitialCheck tests
     * the INTERSTITIAL name, and the code after invalidCheck tests the INVALID name. A failed test
     * or an unknown hash goes to unresolved and sets -1, while a match breaks resolved and skips
     * that step. The final chain maps 0 to REWARDED, 1 to INTERSTITIAL, 2 to INVALID, 3 to
     * NOT_INITIALIZED and anything else to null.
     */
    private static Object parsePlacementType(String str) {
        int step = callCounter + 33;
        stateCounter = step % 128;
        int flag = step % 2;
        // The value 0 doubles as the REWARDED result. The hash 543046670 path therefore only needs
        // to break out to resolved after its equals test, without assigning an index.
        int index = 0;
        resolved: {
            unresolved: {
                invalidCheck: {
                    interstitialCheck: {
                        notInitializedCheck: {
                            if ((flag == 0 ? 1 : 0) != 0) {
                                int hashCode = str.hashCode();
                                try {
                                    ((HyprMxTypeResolver) null).superHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (hashCode) {
                                    case -1617199657:
                                        break invalidCheck;
                                    case -1372958932:
                                        break interstitialCheck;
                                    case -65580248:
                                        break notInitializedCheck;
                                    case 543046670:
                                        break;
                                    default:
                                        break unresolved;
                                }
                            } else {
                                // Routes each known hash to its label, so each name gets exactly
                                // one equals test; a null str throws NullPointerException here.
                                switch (str.hashCode()) {
                                    case -1617199657:
                                        break invalidCheck;
                                    case -1372958932:
                                        break interstitialCheck;
                                    case -65580248:
                                        break notInitializedCheck;
                                    case 543046670:
                                        break;
                                    default:
                                        break unresolved;
                                }
                            }
                            // Reached only by the plain switch break for hash 543046670. A match
                            // keeps index 0, REWARDED.
                            char key = (char) (61550 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (str.equals(decryptString(key,
                                    7 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    1065 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                                break resolved;
                            }
                            break unresolved;
                        }
                        // Reached by breaking notInitializedCheck. A match sets 3,
                        // NOT_INITIALIZED.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (str.equals(decryptString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41684),
                                15 - View.getDefaultSize(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 1093)
                                .intern())) {
                            int caseStep = callCounter + 21;
                            stateCounter = caseStep % 128;
                            int caseFlag = caseStep % 2;
                            index = 3;
                            break resolved;
                        }
                        break unresolved;
                    }
                    // Reached by breaking interstitialCheck.
                    char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 31029);
                    int size = AndroidCharacter.getMirror('0') - 36;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Inverted test: a mismatch sets 1 only as a marker and is sent to unresolved.
                    // A match leaves index at 0 and then sets the real result, 1, INTERSTITIAL. No
                    // earlier step on this path changes index from 0, so the marker check is
                    // exact.
                    if (!str.equals(decryptString(key, size, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1072).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break unresolved;
                    }
                    index = 1;
                    break resolved;
                }
                // Reached by breaking invalidCheck. A match sets 2, INVALID.
                char key = (char) (35211 - View.resolveSize(0, 0));
                int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(decryptString(key, size, 1085 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                    int caseStep = callCounter + 47;
                    stateCounter = caseStep % 128;
                    if (caseStep % 2 == 0) {}
                    index = 2;
                    break resolved;
                }
            }
            // Every unresolved path lands here. The value -1 fails every test in the chain below
            // and returns null.
            index = -1;
        }
        // Example: a name routed by hash -65580248 that passes its equals test leaves index 3,
        // fails the first three tests and returns NOT_INITIALIZED.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    PlacementType placementType = PlacementType.NOT_INITIALIZED;
                    int caseStep = stateCounter + 95;
                    callCounter = caseStep % 128;
                    int caseFlag = caseStep % 2;
                    return placementType;
                }
                return PlacementType.INVALID;
            }
            return PlacementType.INTERSTITIAL;
        }
        return PlacementType.REWARDED;
    }

    /**
     * Returns the DependencyHolder.INSTANCE singleton, stepping the counters before and after
     * reading it.
     */
    private static DependencyHolder getDependencyHolder() {
        stateCounter = (callCounter + 103) % 128;
        DependencyHolder dependencyHolder = DependencyHolder.INSTANCE;
        int laterStep = callCounter + 107;
        stateCounter = laterStep % 128;
        if ((laterStep % 2 == 0 ? 68 : 79) != 68) {
            return dependencyHolder;
        }
        try {
            ((HyprMxTypeResolver) null).superHashCode();
            return dependencyHolder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls getDistributorId on the holder. The last counter step runs after the call, so it
     * happens only if the call returns normally.
     */
    private static String getDistributorId(DependencyHolder holder) {
        int step = stateCounter + 123;
        callCounter = step % 128;
        int flag = step % 2 != 0 ? 57 : 29;
        String distributorId = holder.getDistributorId();
        if (flag == 57) {
            try {
                int unused = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        callCounter = (stateCounter + 107) % 128;
        return distributorId;
    }

    /**
     * Calls getPlacementController on the controller; a null controller throws
     * NullPointerException.
     */
    private static PlacementController getPlacementController(HyprMXController hyprMXController) {
        int step = stateCounter + 113;
        callCounter = step % 128;
        int flag = step % 2 != 0 ? 4 : 88;
        PlacementController placementController = hyprMXController.getPlacementController();
        if (flag != 88) {
            try {
                int unused = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int laterStep = stateCounter + 39;
        callCounter = laterStep % 128;
        if ((laterStep % 2 != 0 ? 65 : 19) != 19) {
            try {
                ((HyprMxTypeResolver) null).superHashCode();
                return placementController;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementController;
    }

    // Decodes a string from the key table: start is the length, decryptMode the offset
    private static String decryptString(char id, int start, int decryptMode) {
        String str;
        // Decoding holds CharCipher.lock because the loop counter is the shared static
        // CharCipher.index, not a local. Without the lock, two threads decoding at once would move
        // each other's position and mix characters from both strings.
        synchronized (CharCipher.lock) {
            char[] chars = new char[start];
            // Reset on every call. The index is both the position in the output and, shifted by
            // the offset, the position in keyChars.
            CharCipher.index = 0;
            while (CharCipher.index < start) {
                // Each output char is the table char at offset + i XOR i times keyMask XOR the
                // key, cut to its low 16 bits. Example: at i = 0 the middle term is zero, so the
                // char is keyChars[offset] XOR key. At i = 1 it is keyChars[offset + 1] XOR the
                // low 16 bits of keyMask XOR key. An offset plus length beyond 1107 throws
                // ArrayIndexOutOfBoundsException.
                chars[CharCipher.index] = (char) (int) (keyChars[CharCipher.index + decryptMode] ^ CharCipher.index * keyMask ^ id);
                CharCipher.index++;
            }
            // The String is built inside the lock after the loop, so the result is complete before
            // another thread can reuse CharCipher.index.
            str = new String(chars);
        }
        return str;
    }

    static {
        // Runs once at class load, before any decryptString call reads keyChars. The string's
        // ISO-8859-1 bytes are viewed as a char buffer in ByteBuffer's default big-endian order,
        // two bytes per char, and 1107 chars are copied out; keyMask is set in the same block.
        try {
            char[] chars = new char[1107];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1107);
            keyChars = chars;
            keyMask = -6988215001311449663L;
        } catch (Throwable error) {
            // Any failure is rethrown unchanged through sneakyThrow, so even a checked exception
            // leaves the initializer. The JVM then reports it as ExceptionInInitializerError
            // unless it is already an Error, and the class fails to initialize.
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws its argument typed as T. At the call site T is inferred as RuntimeException, so the
     * compiler asks for no throws clause, while the cast is erased and the original Throwable is
     * thrown unchanged. The RuntimeException return type only lets callers write throw in front of
     * the call; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the inherited hashCode under a private name; this class defines no hashCode of its
     * own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
