/*
 * Maps lookup keys to InMobi SDK classes and enum constants for the AdapterBase machinery.
 * resolveClass narrows each requested key by its hashCode, confirms it with equals against a
 * string rebuilt at runtime by decodeString or decodeChars, and turns the matched index into a
 * Class. getHandlers registers four named handlers that turn a string argument into an InMobi
 * placement, markup or creative enum, or read an AdContainer's data model. The shared static
 * counters rotationIndex and rotationCounter are stepped modulo 128 by most methods, and their
 * parity gates some branches, so the order of earlier calls affects which branch a later call
 * takes. Both decoders hold a shared lock while they work, because they keep their working values
 * in static fields of ScratchState and SharedState.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiTypeResolver extends AdapterBase {
    /**
     * Added to tableOffset in decodeString to index byteTable or shortTable, so the large negative
     * offsets that callers pass are brought back into table range by this sum.
     */
    private static int keyOffset = 1343208168;
    /**
     * Added to the length argument of decodeString to give the number of characters; for example a
     * length of -20 yields 9 characters, and a sum of exactly -1 makes the count come from the
     * table instead.
     */
    private static int keyShift = 29;
    /**
     * Added to firstChar in decodeString, and the sum narrowed to char becomes the first output
     * character.
     */
    private static int charBase = -1690732752;
    /**
     * Read by decodeString only when byteTable is null; the same walk is then done with 16-bit
     * entries.
     */
    private static short[] shortTable;
    // Rotating state counters; some of their odd/even states run into deliberate faults.
    private static int rotationIndex;
    private static int rotationCounter = 1;
    /**
     * The table decodeString prefers; its entries are read from a cursor that moves downward, one
     * entry per output character after the first.
     */
    private static byte[] byteTable = {};
    /**
     * XORed into every character decodeChars produces, together with saltValue and padChar; the
     * result is narrowed to char, so only the low 16 bits of this long reach the output.
     */
    private static long mixKey = -3783678948482434680L;
    private static int saltValue = 0;
    private static char padChar = '\0';

    /**
     * Handler target for placement strings: steps the counters, delegates to parsePlacementType
     * and returns PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN or null for an unrecognised
     * string.
     */
    static Enum placementTypeFor(String placementType) {
        int next = rotationIndex + 7;
        rotationCounter = next % 128;
        Enum type = parsePlacementType(placementType);
        int after = rotationCounter + 103;
        rotationIndex = after % 128;
        return type;
    }

    /**
     * Handler target that returns the AdContainer's data model through extractDataModel; the
     * counter steps run on every call, whatever the container holds.
     */
    static Object dataModelFor(AdContainer container) {
        int next = rotationIndex + 117;
        rotationCounter = next % 128;
        boolean fault = next % 2 == 0;
        Object dataModel = extractDataModel(container);
        if (fault) {
            ((InMobiTypeResolver) null).superHashCode();
        }
        int after = rotationIndex + 15;
        rotationCounter = after % 128;
        return dataModel;
    }

    /**
     * Handler target for markup strings, delegating to parseMarkupType; the counters move twice,
     * once before and once after parsing.
     */
    static Enum markupTypeFor(String markupType) {
        int next = rotationIndex + 95;
        rotationCounter = next % 128;
        Enum type = parseMarkupType(markupType);
        int after = rotationIndex + 3;
        rotationCounter = after % 128;
        if (after % 2 != 0) {
            return type;
        }
        int length = ((Object[]) null).length;
        return type;
    }

    /**
     * Handler target for creative strings, delegating to parseCreativeType; unlike the other
     * wrappers it steps rotationIndex from rotationCounter before parsing.
     */
    static Enum creativeTypeFor(String creativeType) {
        int next = rotationCounter + 105;
        rotationIndex = next % 128;
        boolean fault = next % 2 != 0;
        Enum type = parseCreativeType(creativeType);
        if (fault) {
            // deliberately throws
            int quotient = 41 / 0;
        }
        return type;
    }

    /**
     * The network name is passed unchanged to AdapterBase, which owns it.
     */
    public InMobiTypeResolver(String adNetworkName) {
        super(adNetworkName);
    }

    // Resolves an InMobi SDK class from its lookup key.
    @Override
    final Class resolveClass(String className) {
        // Counter step made before the lookup; its parity is read right after the hash is taken.
        int next = rotationCounter + 81;
        rotationIndex = next % 128;
        // The hash only narrows the candidates; each case still compares with equals, so another
        // string with the same hash falls through with match -1. A null className throws
        // NullPointerException here.
        int hashCode = className.hashCode();
        if (next % 2 != 0) {
            // deliberately throws
            int quotient = 78 / 0;
        }
        // Stays -1 when no case confirms the key, which makes the second switch return null.
        int match = -1;
        switch (hashCode) {
            case -2044438337:
                // The platform calls in these arguments give fixed results for their inputs:
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // first argument becomes 51530 and the offset -1840547348 on any device. Interning
                // does not affect the result, since equals compares content.
                if (className.equals(decodeChars((char) (51529 - TextUtils.lastIndexOf("", '0')), "", "", -1840547349 - TextUtils.lastIndexOf("", '0'), "").intern())) {
                    match = 7;
                }
                break;
            case -1769689844:
                if (className.equals(decodeString((short) (android.os.Process.myPid() >> 22), 1690732825 - (android.os.Process.myPid() >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) - 1343208009, (byte) (Color.red(0) - 55), -20 - (android.os.Process.myPid() >> 22)).intern())) {
                    int matched = rotationCounter + 71;
                    rotationIndex = matched % 128;
                    match = 12;
                }
                break;
            case -1716191362: {
                // The clock is collapsed to its sign (-1, 0 or 1), so only whether elapsedRealtime
                // is positive reaches the decoder, not its value.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeChars((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", "", -1288136119 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern())) {
                    match = 6;
                }
                break;
            }
            case -1405271692:
                if (className.equals(decodeChars((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), "", "", 649320429 - Color.green(0), "").intern())) {
                    match = 16;
                }
                break;
            case -1401317165: {
                short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never negative, so it is always greater than -1, the sign
                // term is 1 and firstChar becomes 1690732838.
                int firstChar = 1690732839 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int tableOffset = (ViewConfiguration.getScrollBarSize() >> 8) - 1343207950;
                float length = PointF.length(0.0F, 0.0F);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeString(shift, firstChar, tableOffset, (byte) (-122 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), -10 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)).intern())) {
                    match = 20;
                }
                break;
            }
            case -1304544044: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeString((short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1), 1690732830 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.blue(0) - 1343207970, (byte) (17 - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 8).intern())) {
                    int matched = rotationCounter + 61;
                    rotationIndex = matched % 128;
                    match = 19;
                }
                break;
            }
            case -1062227179: {
                float length = PointF.length(0.0F, 0.0F);
                short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int firstChar = 1690732851 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int tableOffset = -1343208153 - View.resolveSize(0, 0);
                byte mask = (byte) (TextUtils.lastIndexOf("", '0') - 67);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString(shift, firstChar, tableOffset, mask, 9 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)).intern())) {
                    int matched = rotationIndex + 65;
                    rotationCounter = matched % 128;
                    match = 1;
                }
                break;
            }
            case -808014786:
                if (className.equals(decodeChars((char) (52625 - TextUtils.lastIndexOf("", '0')), "", "", Color.red(0) + 1945447528, "").intern())) {
                    int matched = rotationIndex + 51;
                    rotationCounter = matched % 128;
                    match = 13;
                }
                break;
            case -595852006: {
                short shift = (short) TextUtils.getOffsetAfter("", 0);
                int firstChar = (ViewConfiguration.getScrollBarSize() >> 8) + 1690732825;
                int tableOffset = -1343208037 - Color.red(0);
                byte mask = (byte) (-115 - ImageFormat.getBitsPerPixel(0));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeString(shift, firstChar, tableOffset, mask, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 18).intern())) {
                    int matched = rotationCounter + 125;
                    rotationIndex = matched % 128;
                    match = matched % 2 != 0 ? 66 : 10;
                }
                break;
            }
            case -560158238: {
                short shift = (short) View.MeasureSpec.getMode(0);
                int firstChar = 1690732824 - TextUtils.lastIndexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeString(shift, firstChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1343208118, (byte) (View.MeasureSpec.getSize(0) - 51), -11 - Color.blue(0)).intern())) {
                    int matched = rotationCounter + 17;
                    rotationIndex = matched % 128;
                    match = 2;
                }
                break;
            }
            case -541364416: {
                short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
                int firstChar = 1690732825 - TextUtils.indexOf("", "", 0);
                int tableOffset = -1343208169 - TextUtils.indexOf("", '0', 0);
                byte mask = (byte) (-75 - TextUtils.getOffsetAfter("", 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString(shift, firstChar, tableOffset, mask, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 14).intern())) {
                    match = 0;
                }
                break;
            }
            case -235933147: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                short shift = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                int firstChar = 1690732817 - (android.os.Process.myPid() >> 22);
                int tableOffset = -1343208060 - Drawable.resolveOpacity(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString(shift, firstChar, tableOffset, (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 66), (ViewConfiguration.getTapTimeout() >> 16) - 17).intern())) {
                    int matched = rotationCounter + 67;
                    rotationIndex = matched % 128;
                    match = 5;
                }
                break;
            }
            case -204096109:
                if (className.equals(decodeString((short) (ViewConfiguration.getLongPressTimeout() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1690732851, TextUtils.indexOf("", '0') - 1343208099, (byte) (70 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 12 - KeyEvent.keyCodeFromString("")).intern())) {
                    match = 3;
                }
                break;
            case -93733047:
                if (className.equals(decodeChars((char) (View.MeasureSpec.getSize(0) + 61115), "", "", 206705874 - Color.blue(0), "").intern())) {
                    int matched = rotationCounter + 81;
                    rotationIndex = matched % 128;
                    match = 4;
                }
                break;
            case -32161126:
                if (className.equals(decodeString((short) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1690732825 - View.resolveSize(0, 0), -1343208026 - KeyEvent.getDeadChar(0, 0), (byte) (-44 - (ViewConfiguration.getWindowTouchSlop() >> 8)), (ViewConfiguration.getTouchSlop() >> 8) - 11).intern())) {
                    match = 11;
                }
                break;
            case 99044255: {
                float length = PointF.length(0.0F, 0.0F);
                short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int firstChar = 1690732832 - KeyEvent.getDeadChar(0, 0);
                int tableOffset = TextUtils.indexOf("", '0') - 1343208048;
                byte mask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 58);
                long uptime = SystemClock.uptimeMillis();
                if (className.equals(decodeString(shift, firstChar, tableOffset, mask, -15 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern())) {
                    int matched = rotationIndex + 33;
                    rotationCounter = matched % 128;
                    match = matched % 2 == 0 ? 74 : 8;
                }
                break;
            }
            case 515339810:
                if (className.equals(decodeChars((char) (ViewConfiguration.getTapTimeout() >> 16), "", "", android.os.Process.getGidForName("") + 1, "").intern())) {
                    match = 14;
                }
                break;
            case 957243679:
                if (className.equals(decodeChars((char) (-1 - android.os.Process.getGidForName("")), "", "", android.os.Process.getGidForName("") - 282591364, "").intern())) {
                    match = 18;
                }
                break;
            case 1228411167: {
                float maxVolume = AudioTrack.getMaxVolume();
                short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                int firstChar = 1690732825 - View.MeasureSpec.getMode(0);
                int tableOffset = TextUtils.getOffsetAfter("", 0) - 1343207996;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeString(shift, firstChar, tableOffset, (byte) (15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), android.os.Process.getGidForName("") - 1).intern())) {
                    match = 17;
                }
                break;
            }
            case 1955888231: {
                short shift = (short) Color.green(0);
                int firstChar = Color.alpha(0) + 1690732817;
                int tableOffset = -1343208002 - TextUtils.lastIndexOf("", '0');
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeString(shift, firstChar, tableOffset, (byte) (93 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 24).intern())) {
                    match = 15;
                }
                break;
            }
            case 2035398868:
                if (className.equals(decodeChars((char) Color.red(0), "", "", KeyEvent.normalizeMetaState(0) + 1950013747, "").intern())) {
                    match = 9;
                }
                break;
            default:
                break;
        }
        // Class references are kept apart from the string checks so that several keys can share a
        // class: indices 0 and 1 both give com.inmobi.rendering.InMobiAdActivity, while 2 and 3
        // give the class of the same simple name in com.inmobi.ads.rendering.
        switch (match) {
            case 0:
            case 1:
                // Both InMobiAdActivity classes are named by their packages, because the two share
                // a simple name and both must be on the compile classpath.
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            // An unknown key returns null rather than throwing, so callers of resolveClass must
            // check the result before using it.
            default:
                return null;
        }
    }

    /**
     * Reports the version string straight from InMobiSdk.getVersion(); the two counter steps
     * around the call do not change the returned value.
     */
    @Override
    public final String getSdkVersion() {
        int next = rotationCounter + 5;
        rotationIndex = next % 128;
        String sdkVersion = InMobiSdk.getVersion();
        int after = rotationCounter + 125;
        rotationIndex = after % 128;
        return sdkVersion;
    }

    /**
     * Builds a new map on each call, holding four handlers keyed by runtime-built names. Each
     * handler reads only args.get(0) and ignores the context, so an empty list throws
     * IndexOutOfBoundsException and an argument of the wrong type throws ClassCastException.
     */
    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        Map<String, AdapterBase.MethodHandler> handlers = new HashMap<>();
        // Drawable.resolveOpacity(0, 0) and MotionEvent.axisFromString("") give fixed values for
        // these inputs, so this key is the same on every call.
        handlers.put(decodeString((short) Drawable.resolveOpacity(0, 0), 1690732855 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getWindowTouchSlop() >> 8) - 1343207933, (byte) (MotionEvent.axisFromString("") - 2), (byte) KeyEvent.getModifierMetaStateMask() - 8).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                // The argument must be a String; a null goes through the cast and then fails in
                // parsePlacementType when its hashCode is taken.
                return InMobiTypeResolver.placementTypeFor((String) args.get(0));
            }
        });
        // The fling velocity is shifted right by 16, so any value below 65536 adds nothing and
        // only the constant remains in the seed character.
        char markupCipher = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59758);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decodeChars(markupCipher, "", "", (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 118278340, "").intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                return InMobiTypeResolver.markupTypeFor((String) args.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        // Only the sign of the minimum track volume is used, so the seed character is -1, 0 or 1
        // narrowed to char.
        handlers.put(decodeChars((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", "", KeyEvent.keyCodeFromString(""), "").intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                // The argument must be an AdContainer; a null reaches extractDataModel and throws
                // there when getDataModel is called.
                return InMobiTypeResolver.dataModelFor((AdContainer) args.get(0));
            }
        });
        char creativeCipher = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18201);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        handlers.put(decodeChars(creativeCipher, "", "", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 468425105, "").intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                return InMobiTypeResolver.creativeTypeFor((String) args.get(0));
            }
        });
        // Final counter step made after all four entries are in place.
        int after = rotationIndex + 59;
        rotationCounter = after % 128;
        return handlers;
    }

    /**
     * Recognises two placement strings by hash and then by equals. Index 1 gives
     * PLACEMENT_TYPE_FULLSCREEN, index 0 gives PLACEMENT_TYPE_INLINE, and anything else gives
     * null; a null string throws on hashCode.
     */
    private static Enum parsePlacementType(String placementType) {
        int next = rotationCounter + 51;
        rotationIndex = next % 128;
        // The hash is read before the parity check, so a null input fails here first.
        int hashCode = placementType.hashCode();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int match = -1;
        if (hashCode == -1097819034) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            short shift = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
            int firstChar = 1690732832 - (android.os.Process.myTid() >> 22);
            long laterThreadTime = SystemClock.currentThreadTimeMillis();
            if (placementType.equals(decodeString(shift, firstChar, -1343207893 - (laterThreadTime < -1L ? -1 : laterThreadTime == -1L ? 0 : 1), (byte) (-102 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), -4 - Color.blue(0)).intern())) {
                match = 1;
            }
        } else if (hashCode == 1554700484) {
            short shift = (short) Color.green(0);
            int firstChar = 1690732832 - View.getDefaultSize(0, 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int tableOffset = -1343207913 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 36);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (placementType.equals(decodeString(shift, firstChar, tableOffset, mask, -8 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern())) {
                int matched = rotationIndex + 57;
                rotationCounter = matched % 128;
                match = matched % 2 == 0 ? 1 : 0;
            }
        }
        // The nested checks work as a three-way choice: 0 falls through to INLINE, 1 gives
        // FULLSCREEN, and -1 (no match) gives null.
        if (match != 0) {
            if (match != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        // Only the INLINE path steps the counters again before returning.
        AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        int after = rotationCounter + 95;
        rotationIndex = after % 128;
        return type;
    }

    /**
     * Recognises three markup strings: index 0 gives AD_MARKUP_TYPE_INM_HTML, 1 gives
     * AD_MARKUP_TYPE_INM_JSON and 2 gives AD_MARKUP_TYPE_UNKNOWN, while an unrecognised string
     * gives null. A recognised "unknown" value and an unrecognised input are therefore reported
     * differently.
     */
    private static Enum parseMarkupType(String markupType) {
        int next = rotationIndex + 63;
        rotationCounter = next % 128;
        int hashCode = markupType.hashCode();
        if (next % 2 == 0) {
            ((InMobiTypeResolver) null).superHashCode();
        }
        int match = -1;
        if (hashCode == 556003820) {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            if (markupType.equals(decodeChars((char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), "", "", View.MeasureSpec.makeMeasureSpec(0, 0) + 2121353210, "").intern())) {
                int matched = rotationCounter + 87;
                rotationIndex = matched % 128;
                match = 0;
            }
        } else if (hashCode == 556062505) {
            long uptime = SystemClock.uptimeMillis();
            if (markupType.equals(decodeChars((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1), "", "", -1327458260 - View.resolveSize(0, 0), "").intern())) {
                int matched = rotationCounter + 57;
                rotationIndex = matched % 128;
                match = matched % 2 != 0 ? 0 : 1;
            }
        } else if (hashCode == 1382961856) {
            short shift = (short) TextUtils.getCapsMode("", 0, 0);
            float complexFloat = TypedValue.complexToFloat(0);
            int firstChar = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 1690732817;
            int tableOffset = ExpandableListView.getPackedPositionChild(0L) - 1343207869;
            long threadTime = SystemClock.currentThreadTimeMillis();
            if (markupType.equals(decodeString(shift, firstChar, tableOffset, (byte) (35 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), TextUtils.indexOf("", '0', 0, 0) - 6).intern())) {
                int matched = rotationIndex + 63;
                rotationCounter = matched % 128;
                match = 2;
            }
        }
        // Reaching this point with -1 means none of the three strings matched, and the innermost
        // branch returns null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                // Returned only for the third recognised string, not for arbitrary input.
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    /**
     * Recognises three creative strings: index 0 gives AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, 1
     * gives AD_CREATIVE_TYPE_VIDEO and 2 gives AD_CREATIVE_TYPE_DISPLAY; anything else gives null.
     * It takes no counter step before parsing, unlike the other parsers.
     */
    private static Enum parseCreativeType(String creativeType) {
        int match = -1;
        int hashCode = creativeType.hashCode();
        if (hashCode == -2102692847) {
            short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int firstChar = 1690732817 - View.MeasureSpec.getSize(0);
            int tableOffset = -1343207806 - TextUtils.indexOf("", '0', 0);
            byte mask = (byte) (48 - TextUtils.getCapsMode("", 0, 0));
            float complexFloat = TypedValue.complexToFloat(0);
            if (creativeType.equals(decodeString(shift, firstChar, tableOffset, mask, (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) - 5).intern())) {
                match = 2;
            }
        } else if (hashCode == -1357644918) {
            if (creativeType.equals(decodeString((short) (android.os.Process.getThreadPriority(0) + 20 >> 6), KeyEvent.normalizeMetaState(0) + 1690732817, -1343207826 - Color.alpha(0), (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 69), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 7).intern())) {
                int matched = rotationCounter + 15;
                rotationIndex = matched % 128;
                match = 1;
            }
        } else if (hashCode == 235669401 && creativeType.equals(decodeString((short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), MotionEvent.axisFromString("") + 1690732818, (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1343207849, (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 15), View.resolveSize(0, 0) - 5).intern())) {
            match = 0;
        }
        // -1 means no string matched, and the innermost branch returns null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            int after = rotationIndex + 65;
            rotationCounter = after % 128;
            return type;
        }
        // The result for index 0; the counter step after it is the last state change on this path.
        AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        int after = rotationIndex + 29;
        rotationCounter = after % 128;
        return type;
    }

    /**
     * Reads the data model straight from the container; a null container throws
     * NullPointerException at the getDataModel call.
     */
    private static Object extractDataModel(AdContainer container) {
        int next = rotationCounter + 5;
        rotationIndex = next % 128;
        Object dataModel = container.getDataModel();
        int after = rotationIndex + 107;
        rotationCounter = after % 128;
        return dataModel;
    }

    // Decodes a string from the static table: each character is the previous one plus a masked table entry.
    private static String decodeString(short shift, int firstChar, int tableOffset, byte mask, int length) {
        String decoded;
        // All the working values live in static ScratchState fields, so the lock keeps concurrent
        // decodes from overwriting each other's cursor and previous character.
        synchronized (ScratchState.lock) {
            StringBuilder sb = new StringBuilder();
            // For example a length of -20 gives 9 characters; a result of zero or less yields an
            // empty string.
            int count = length + keyShift;
            // A sum of exactly -1 marks a stored length: the count is then read from the table
            // entry at keyOffset + tableOffset, and fromTable becomes 1.
            int fromTable = count == -1 ? 1 : 0;
            if (fromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[keyOffset + tableOffset] + keyShift);
                } else {
                    count = (short) (shortTable[keyOffset + tableOffset] + keyShift);
                }
            }
            if (count > 0) {
                // The cursor starts at the last entry and walks down. With base = keyOffset +
                // tableOffset and a count of 9, it starts at base+7 and the loop reads 8 entries
                // down to base. When the length was stored, fromTable shifts the start to
                // base+count-1, so the length entry at base is never read as a character.
                ScratchState.intCursor = tableOffset + count - 2 + keyOffset + fromTable;
                ScratchState.byteValue = mask;
                // The first character comes from firstChar, not from the table; after narrowing to
                // char only its low 16 bits remain.
                ScratchState.charValue = (char) (firstChar + charBase);
                sb.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                for (ScratchState.offset = 1; ScratchState.offset < count; ScratchState.offset++) {
                    if (byteTable != null) {
                        byte entry = byteTable[ScratchState.intCursor--];
                        // Each character is the previous one plus a signed delta: the entry plus
                        // shift, narrowed to a byte and XORed with the mask. A negative delta
                        // lowers the character, and the char cast wraps the sum modulo 65536.
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((byte) (entry + shift) ^ ScratchState.byteValue));
                    } else {
                        short entry = shortTable[ScratchState.intCursor--];
                        // Same step as the byte branch, but the entry plus shift is narrowed to 16
                        // bits before the XOR.
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((short) (entry + shift) ^ ScratchState.byteValue));
                    }
                    sb.append(ScratchState.charValue);
                    ScratchState.charCursor = ScratchState.charValue;
                }
            }
            // Built inside the lock so that the result reflects only this call's walk.
            decoded = sb.toString();
        }
        return decoded;
    }

    // Decodes a string with a four-slot rotating key seeded from the given texts.
    private static String decodeChars(char cipher, String substitutionSeed, String data, int offset, String rotorSeed) {
        // All three texts are required: a null seed leaves its array null, and the clone or length
        // read below then throws NullPointerException.
        char[] rotorChars = rotorSeed != null ? rotorSeed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] substitutionChars = substitutionSeed != null ? substitutionSeed.toCharArray() : null;
        String result;
        // The static SharedState index and current character are shared by every call, so the work
        // is done under this monitor.
        synchronized (SharedState.monitor) {
            char[] rotors = rotorChars.clone();
            char[] substitution = substitutionChars.clone();
            // The cipher character is folded into rotor slot 0 and the offset is added to
            // substitution slot 2. These writes, and the loop's indexing up to slot 3, require
            // each seed to have at least four characters whenever data is non-empty.
            rotors[0] = (char) (cipher ^ rotors[0]);
            substitution[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            SharedState.currentIndex = 0;
            while (SharedState.currentIndex < length) {
                // For index i, slot i%4 supplies the rotor, y=(i+2)%4 the substitution term and
                // z=(i+3)%4 the slot to overwrite; for example at i=0 the code reads rotors[0] and
                // substitution[2] and writes substitution[3] and rotors[3].
                int y = (SharedState.currentIndex + 2) % 4;
                int z = (SharedState.currentIndex + 3) % 4;
                // The remainder modulo 65535 becomes the new rotor value, and the quotient on the
                // next line becomes the carry stored in substitution[z].
                SharedState.currentChar = (char) ((rotors[SharedState.currentIndex % 4] * 32718 + substitution[y]) % 65535);
                substitution[z] = (char) ((rotors[z] * 32718 + substitution[y]) / 65535);
                rotors[z] = SharedState.currentChar;
                // Each output character is the new rotor value XORed with the data character and
                // the static key fields, so the output length always equals the data length and
                // empty data gives an empty string.
                decoded[SharedState.currentIndex] = (char) (rotors[z] ^ dataChars[SharedState.currentIndex] ^ mixKey ^ saltValue ^ padChar);
                SharedState.currentIndex++;
            }
            // Built while the monitor is held, so the shared index cannot change before the array
            // is copied into the string.
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns the hash code from the superclass chain.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
