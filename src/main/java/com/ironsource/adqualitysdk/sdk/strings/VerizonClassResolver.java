/*
 * Gives names to Verizon ads SDK classes and to small accessors over Verizon ad objects, as a
 * subclass of AdapterBase. resolveClass first narrows a name by its hashCode, then confirms it
 * with an equals check against a string built by decode, and turns the matched slot into a Class.
 * getHandlers builds a map from decoded names to MethodHandler callbacks. Each callback casts its
 * list arguments and passes them to a static relay method, which calls a private getter that reads
 * the Verizon object. decode reads the static encodedChars table and xorKey set in the static
 * initializer, and shares the DecoderState position under its lock. Every relay and getter also
 * rewrites the static branchCounter and branchSeed pair, and the parities of those two values
 * choose the branch each method takes.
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

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides getSdkVersion, resolveClass and getHandlers from AdapterBase. All other members are
 * static helpers that those overrides reach.
 */
public final class VerizonClassResolver extends AdapterBase {
    // Branch counters; branchCounter always stays even and branchSeed odd, so the trap branches never run.
    private static int branchCounter;
    /**
     * branchCounter starts at the int default 0 and branchSeed at 1. Each update adds an odd
     * constant to one counter and stores the result mod 128 in the other, and mod 128 keeps parity
     * because 128 is even. Example: branchSeed 1 + 51 = 52 goes into branchCounter (even), then 52
     * + 115 = 167, and 167 % 128 = 39 goes back into branchSeed (odd). Every write comes from a
     * value that already has the right parity, so unsynchronized calls from several threads still
     * keep the parities.
     */
    private static int branchSeed = 1;
    /**
     * Packed table of 1001 chars. decode reads slices of it by offset and length, so every offset
     * + length passed to decode must stay within 1001.
     */
    private static char[] encodedChars;
    /**
     * decode multiplies this key by the position inside the slice. The result is narrowed through
     * int to char, so only the low 16 bits of each product change the output.
     */
    private static long xorKey;

    static {
        try {
            // ByteBuffer.wrap uses big-endian order, so each pair of ISO-8859-1 bytes (one byte
            // per literal char) becomes one table char. Filling all 1001 slots needs at least 2002
            // bytes in the buffer.
            char[] chars = new char[1001];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1001);
            encodedChars = chars;
            // Set only after the table is filled. If the table read throws, the key is never
            // assigned.
            xorKey = -2637078527650165619L;
        } catch (Throwable thrown) {
            // Rethrows any failure, such as an unsupported charset or a buffer underflow, without
            // declaring it. The JVM wraps a non-Error throwable from a static initializer in
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    static AdContent relayAdContent(InterstitialVASTAdapter adapter) {
        int step = branchSeed + 51;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 1 : 0;
        AdContent content = getAdContent(adapter);
        if (trap != 0) {
            try {
                ((VerizonClassResolver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchCounter + 115;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
        return content;
    }

    /**
     * Passes the Web adapter to the matching getAdContent and returns its result. This overload
     * has no parity test, so the only other effects are the two counter writes.
     */
    static AdContent relayAdContent(InterstitialWebAdapter adapter) {
        int step = branchSeed + 31;
        branchCounter = step % 128;
        int parity = step % 2;
        AdContent content = getAdContent(adapter);
        int nextStep = branchCounter + 93;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return content;
    }

    static CreativeInfo relayCreativeInfo(VASPlacement placement) {
        int step = branchCounter + 87;
        branchSeed = step % 128;
        int parity = step % 2;
        CreativeInfo info = getCreativeInfo(placement);
        int nextStep = branchCounter + 21;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return info;
        }
        try {
            ((VerizonClassResolver) null).superHashCode();
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String relayContent(AdContent content) {
        int step = branchCounter + 25;
        branchSeed = step % 128;
        int trap = step % 2 == 0 ? 0 : 1;
        String s = getContent(content);
        if (trap == 0) {
            try {
                // Integer division by the literal zero throws ArithmeticException at runtime, and
                // the catch passes it on.
                int failure = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchCounter + 59;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 38 : 97) != 97) {
            try {
                int failure = 92 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns the creative id through getCreativeId. branchSeed + 21 is even, so trap is 0.
     */
    static String relayCreativeId(CreativeInfo info) {
        int step = branchSeed + 21;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 1 : 0;
        String s = getCreativeId(info);
        if (trap == 1) {
            try {
                // Reading length from a null array reference throws NullPointerException.
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    static String relayPlacementId(InlineAdView view) {
        int step = branchSeed + 47;
        branchCounter = step % 128;
        int parity = step % 2;
        String s = getPlacementId(view);
        int nextStep = branchCounter + 115;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 95 : 28) != 95) {
            return s;
        }
        try {
            ((VerizonClassResolver) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String relayPlacementId(InterstitialAd ad) {
        int step = branchCounter + 27;
        branchSeed = step % 128;
        int parity = step % 2;
        String s = getPlacementId(ad);
        int nextStep = branchSeed + 95;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 51 : 76) != 51) {
            return s;
        }
        try {
            ((VerizonClassResolver) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the listener on the controller through attachListener and returns nothing.
     * branchCounter + 119 is odd, so trap is 0.
     */
    static void relayListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = branchCounter + 119;
        branchSeed = step % 128;
        int trap = step % 2 == 0 ? 1 : 0;
        attachListener(controller, listener);
        if (trap != 0) {
            try {
                ((VerizonClassResolver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static AdSession relayAdSession(InlineAdView view) {
        int step = branchSeed + 27;
        branchCounter = step % 128;
        int parity = step % 2;
        AdSession session = getAdSession(view);
        int nextStep = branchSeed + 29;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 71 : 40) != 71) {
            return session;
        }
        try {
            int length = ((Object[]) null).length;
            return session;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdSession relayAdSession(InterstitialAd ad) {
        int step = branchSeed + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        AdSession session = getAdSession(ad);
        int nextStep = branchSeed + 17;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int failure = 82 / 0;
                return session;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    static String relaySiteId() {
        int step = branchCounter + 121;
        branchSeed = step % 128;
        int parity = step % 2;
        String s = getSiteId();
        int nextStep = branchCounter + 111;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns the demand source of the creative. branchCounter + 121 is odd, so trap is 0.
     */
    static String relayDemandSource(CreativeInfo info) {
        int step = branchCounter + 121;
        branchSeed = step % 128;
        int trap = step % 2 == 0 ? 1 : 0;
        String s = getDemandSource(info);
        if (trap == 1) {
            try {
                ((VerizonClassResolver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns the content's metadata map as the getter gave it, with a raw Map type. No entries
     * are read or changed here.
     */
    static Map relayMetadata(AdContent content) {
        int step = branchSeed + 41;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 1 : 0;
        Map<String, Object> map = getMetadata(content);
        if (trap == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchCounter + 25;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 81 : 70) != 70) {
            try {
                int failure = 69 / 0;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Passes the string on to AdapterBase unchanged. This class keeps no instance state of its
     * own.
     */
    public VerizonClassResolver(String str) {
        super(str);
    }

    @Override
    public final String getSdkVersion() {
        int step = branchCounter + 33;
        branchSeed = step % 128;
        int variant = step % 2 == 0 ? 56 : 68;
        String str;
        try {
            if (variant != 68) {
                // Java uses only the low five bits of an int shift count. So << 118 shifts by 22
                // and >>> 126 shifts by 30. This branch is taken only when variant is 56.
                str = ReflectionRegistry.getInstance().getFieldRegistry()
                        .getFieldValue(BuildConfig.class,
                        decode((char) (61984 / (ViewConfiguration.getMinimumFlingVelocity() << 118)),
                        56 % (android.os.Process.myTid() * 120), ViewConfiguration.getMaximumFlingVelocity() >>> 126)
                        .intern());
            } else {
                // Key, length and offset come from expressions over platform calls, so the decoded
                // name depends on what those calls return at runtime.
                str = ReflectionRegistry.getInstance().getFieldRegistry()
                        .getFieldValue(BuildConfig.class,
                        decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61984),
                        12 - (android.os.Process.myTid() >> 22), ViewConfiguration.getMaximumFlingVelocity() >> 16)
                        .intern());
            }
        } catch (Throwable th) {
            return null;
        }
        int nextStep = branchCounter + 39;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            int failure = 2 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    final Class resolveClass(String str) {
        // A null str throws NullPointerException here, before any lookup.
        int hashCode = str.hashCode();
        // 14 is the slot kept when case 1942105373 leaves lookup without assigning anything, and
        // it resolves to CreativeInfo.
        int index = 14;
        int matched = 1;
        lookup: {
            switch (hashCode) {
                case -1985702360:
                    // Length example: Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so
                    // -16777201 minus it gives 15. Color.green(0) is 0, so the offset is 58. A
                    // match yields 71, which differs from 57, and the case is accepted.
                    if ((str.equals(decode((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            -16777201 - Color.rgb(0, 0, 0), Color.green(0) + 58).intern()) ? 71 : 57) != 57) {
                        // This counter write on a match has no effect on index. It only moves the
                        // parity state.
                        int step = branchSeed + 105;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1886126167:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The key is 1 minus the sign of the zoom timeout, worked out through the
                        // nested ternary.
                        if (str.equals(decode((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.getOffsetBefore("", 0) + 44, 269 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    }
                case -1770293112:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The negated equals inverts the ternary: a mismatch yields 0 and falls to
                        // the plain break, while a match yields matched (1) and sets slot 18.
                        if ((!str.equals(decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                -16777210 - Color.rgb(0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 500).intern()) ? 0
                                : matched) != 0) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    }
                case -1695562663:
                    if (str.equals(decode((char) (View.MeasureSpec.getSize(0) + 39661), Gravity.getAbsoluteGravity(0, 0) + 17,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 632).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -1577933199:
                    // Length is -16777203 - Color.rgb(0, 0, 0), which is 13. Slot 12 maps to
                    // VASAdsWebView.
                    if (str.equals(decode((char) (10385 - MotionEvent.axisFromString("")), -16777203 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 373).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (str.equals(decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                ExpandableListView.getPackedPositionType(0L) + 13,
                                685 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    }
                case -1247968508:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (str.equals(decode((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                45 - TextUtils.indexOf("", "", 0, 0), 212 - (ViewConfiguration.getTapTimeout() >> 16))
                                .intern())) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    }
                case -1093658057:
                    if (str.equals(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 12116),
                            11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1041559633:
                    // Color.argb(0, 0, 0, 0) is 0, so the key char is 0. Color.green(0) is 0, so
                    // the length is 15.
                    if (str.equals(decode((char) Color.argb(0, 0, 0, 0), 15 - Color.green(0),
                            (byte) KeyEvent.getModifierMetaStateMask() + 729).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -934975289:
                    {
                        char keyChar = (char) KeyEvent.normalizeMetaState(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (str.equals(decode(keyChar, 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                View.MeasureSpec.getSize(0) + 522).intern())) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    }
                case -832601017:
                    {
                        char keyChar = (char) (38448 - TextUtils.getTrimmedLength(""));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (str.equals(decode(keyChar, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53,
                                Color.red(0) + 73).intern())) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    }
                case -744650788:
                    if (str.equals(decode((char) (-1 - TextUtils.lastIndexOf("", '0')),
                            22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            663 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        int step = branchSeed + 49;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 29;
                        break lookup;
                    }
                    break;
                case -716864842:
                    if (str.equals(decode((char) (26213 - (byte) KeyEvent.getModifierMetaStateMask()),
                            TextUtils.getOffsetAfter("", 0) + 9, Gravity.getAbsoluteGravity(0, 0) + 560).intern())) {
                        int step = branchSeed + 63;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 22;
                        break lookup;
                    }
                    break;
                case -679258090:
                    if ((str.equals(decode((char) (10339 - ExpandableListView.getPackedPositionChild(0L)),
                            ExpandableListView.getPackedPositionChild(0L) + 38,
                            386 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? 72 : 99) != 99) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -550936197:
                    if (str.equals(decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            KeyEvent.normalizeMetaState(0) + 12, ExpandableListView.getPackedPositionGroup(0L) + 127)
                            .intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -498709917:
                    // Color.rgb(0, 0, 0) + 16777216 is 0, so the key char is 0 here.
                    if (str.equals(decode((char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.getOffsetAfter("", 0) + 22,
                            449 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -127691628:
                    if (str.equals(decode((char) (49149 - android.os.Process.getGidForName("")),
                            29 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 471 - TextUtils.indexOf("", ""))
                            .intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 19250561:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The key, length and offset each add a value's sign (-1, 0 or 1) to a
                        // base constant, and the sign comes from the nested comparison ternaries.
                        if (str.equals(decode((char) (41249 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 257)
                                .intern())) {
                            int step = branchCounter + 55;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            index = 8;
                            break lookup;
                        }
                        break;
                    }
                case 60535239:
                    if (str.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), 22 - View.MeasureSpec.getSize(0),
                            587 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 316592339:
                    {
                        char keyChar = (char) (43106 - MotionEvent.axisFromString(""));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (str.equals(decode(keyChar, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9,
                                View.MeasureSpec.getSize(0) + 569).intern())) {
                            index = 23;
                            break lookup;
                        }
                        break;
                    }
                case 320151695:
                    {
                        char keyChar = (char) (MotionEvent.axisFromString("") + 62442);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (str.equals(decode(keyChar,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14,
                                TextUtils.indexOf("", "", 0, 0) + 435).intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    }
                case 658170611:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // A match yields 51, which differs from 66, so slot 21 (InlineAdAdapter)
                        // is kept.
                        if ((str.equals(decode((char) (19126 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15,
                                545 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()) ? 51 : 66) != 66) {
                            index = 21;
                            break lookup;
                        }
                        break;
                    }
                case 791823967:
                    if (str.equals(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 191).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 904737560:
                    {
                        char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (str.equals(decode(keyChar, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 52,
                                140 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            int step = branchSeed + 97;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 5;
                            break lookup;
                        }
                        break;
                    }
                case 1082677956:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // This ternary compares with -1 instead of 0, so the sign is taken
                        // relative to -1.
                        char keyChar = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int length = 20 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (str.equals(decode(keyChar, length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 697).intern())) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    }
                case 1229221076:
                    if (str.equals(decode((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42362),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 13, TextUtils.lastIndexOf("", '0') + 744)
                            .intern())) {
                        // The slot depends on parity. step is branchCounter + 37, which is odd, so
                        // index is 34 and resolves to VASTVideoView. The value 78 has no case and
                        // would fall to the default null.
                        int step = branchCounter + 37;
                        branchSeed = step % 128;
                        index = step % 2 == 0 ? 78 : 34;
                        break lookup;
                    }
                    break;
                case 1327838359:
                    {
                        char keyChar = (char) (13487 - Gravity.getAbsoluteGravity(0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        float otherLength = PointF.length(0.0F, 0.0F);
                        if (str.equals(decode(keyChar, 23 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                609 - (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1)).intern())) {
                            int step = branchSeed + 35;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 26;
                            break lookup;
                        }
                        break;
                    }
                case 1379339461:
                    if (str.equals(decode((char) (17441 - TextUtils.lastIndexOf("", '0', 0)),
                            42 - (KeyEvent.getMaxKeyCode() >> 16), 331 - Color.green(0)).intern())) {
                        int step = branchSeed + 19;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    {
                        char keyChar = (char) (Color.blue(0) + 55254);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (str.equals(decode(keyChar, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 506).intern())) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    }
                case 1629516599:
                    if ((!str.equals(decode((char) TextUtils.getTrimmedLength(""), (KeyEvent.getMaxKeyCode() >> 16) + 9,
                            Color.blue(0) + 578).intern()) ? 0 : matched) != 0) {
                        int step = branchSeed + 65;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    {
                        char keyChar = (char) KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if ((!str.equals(decode(keyChar,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13,
                                649 - ExpandableListView.getPackedPositionGroup(0L)).intern()) ? 0 : matched) != 0) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    }
                case 1785823050:
                    {
                        char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int length = 18 - KeyEvent.normalizeMetaState(0);
                        float minVolume = AudioTrack.getMinVolume();
                        if (str.equals(decode(keyChar, length, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 313).intern())) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    }
                case 1790335218:
                    {
                        char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (str.equals(decode(keyChar, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8,
                                720 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    }
                case 1942105373:
                    if (str.equals(decode((char) (51967 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            TextUtils.getOffsetAfter("", 0) + 12, ExpandableListView.getPackedPositionType(0L) + 423)
                            .intern())) {
                        // Leaves lookup with index still at its initial 14, so this name resolves
                        // to CreativeInfo.
                        break lookup;
                    }
                    break;
                case 2112693234:
                    {
                        char keyChar = (char) (android.os.Process.myPid() >> 22);
                        int length = 35 - TextUtils.getOffsetBefore("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if ((str.equals(decode(keyChar, length,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23).intern())
                                ? 0 : 1) != 0) {
                            break;
                        }
                        index = 1;
                        break lookup;
                    }
                default:
                    break;
            }
            // Reached only through a plain break or the default, never after break lookup.
            index = -1;
        }
        // Maps the slot to a class. Several slot pairs resolve to the same class, so two different
        // names can give one Class.
        switch (index) {
            // Slots 0 and 1 both give VASActivity. Pairs 2–3 through 12–13 follow the same
            // pattern.
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                {
                    Class type = VASTController.VASTControllerListener.class;
                    int step = branchCounter + 109;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int failure = 49 / 0;
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return type;
                }
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            // Covers -1 and any slot without a case. Unknown names give null rather than an
            // exception.
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        Map<String, AdapterBase.MethodHandler> hashMap = new HashMap<>();
        VerizonClassResolver verizonClassResolver = this;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decode((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9,
                756 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // The site id needs no argument, so the list is not read.
                return VerizonClassResolver.relaySiteId();
            }
        });
        char keyChar = (char) (34113 - View.resolveSizeAndState(0, 0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashMap.put(decode(keyChar, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25,
                765 - View.combineMeasuredStates(0, 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // The first list element must be an InterstitialAd.
                return VerizonClassResolver.relayPlacementId((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38780), AndroidCharacter.getMirror('0') - 24,
                TextUtils.indexOf("", '0') + 792).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return VerizonClassResolver.relayAdSession((InterstitialAd) list.get(0));
            }
        });
        char placementKeyChar = (char) (TextUtils.getTrimmedLength("") + 37656);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long otherPackedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decode(placementKeyChar, 21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (otherPackedPositionForChild < 0L ? -1 : otherPackedPositionForChild == 0L ? 0 : 1) + 816).intern(),
                new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Same key pattern as above, but this handler expects an InlineAdView. Passing an
                // InterstitialAd here fails at the cast even though both types have an overload.
                return VerizonClassResolver.relayPlacementId((InlineAdView) list.get(0));
            }
        });
        char sessionKeyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decode(sessionKeyChar, 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                834 - TextUtils.indexOf("", '0')).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return VerizonClassResolver.relayAdSession((InlineAdView) list.get(0));
            }
        });
        hashMap.put(decode((char) (47534 - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15,
                View.resolveSize(0, 0) + 853).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Expects a VASPlacement and returns its CreativeInfo, which callers can then pass
                // to the creative id and demand source handlers.
                return VerizonClassResolver.relayCreativeInfo((VASPlacement) list.get(0));
            }
        });
        hashMap.put(decode((char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13,
                View.getDefaultSize(0, 0) + 868).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return VerizonClassResolver.relayCreativeId((CreativeInfo) list.get(0));
            }
        });
        hashMap.put(decode((char) TextUtils.indexOf("", "", 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 881).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return VerizonClassResolver.relayDemandSource((CreativeInfo) list.get(0));
            }
        });
        hashMap.put(decode((char) (View.MeasureSpec.getSize(0) + 28941), TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                895 - android.os.Process.getGidForName("")).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Two handlers return AdContent: this one for InterstitialWebAdapter and the next
                // for InterstitialVASTAdapter. The argument type decides which handler applies.
                return VerizonClassResolver.relayAdContent((InterstitialWebAdapter) list.get(0));
            }
        });
        hashMap.put(decode((char) Color.green(0), TextUtils.lastIndexOf("", '0', 0) + 29, Drawable.resolveOpacity(0, 0) + 927)
                .intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return VerizonClassResolver.relayAdContent((InterstitialVASTAdapter) list.get(0));
            }
        });
        hashMap.put(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 63658), KeyEvent.normalizeMetaState(0) + 10,
                MotionEvent.axisFromString("") + 956).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Takes the AdContent returned by the adapter handlers and returns its content
                // string.
                return VerizonClassResolver.relayContent((AdContent) list.get(0));
            }
        });
        char metadataKeyChar = (char) (View.MeasureSpec.getSize(0) + 55174);
        float maxVolume = AudioTrack.getMaxVolume();
        hashMap.put(decode(metadataKeyChar, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                965 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return VerizonClassResolver.relayMetadata((AdContent) list.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                25 - View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() >> 16) + 976).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Needs two list elements in order: the VASTController first, then the listener to
                // set on it.
                VerizonClassResolver.relayListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                // Returns null because setting a listener produces no value.
                return null;
            }
        });
        // One counter update after all entries are added. It does not change the map.
        int step = branchCounter + 123;
        branchSeed = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    /**
     * Reads the site id from the static VASAds call. Its two counter writes leave branchCounter
     * even and branchSeed odd.
     */
    private static String getSiteId() {
        int step = branchSeed + 125;
        branchCounter = step % 128;
        int parity = step % 2;
        String siteId = VASAds.getSiteId();
        int nextStep = branchCounter + 29;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return siteId;
    }

    private static String getPlacementId(InterstitialAd interstitialAd) {
        int step = branchCounter + 101;
        branchSeed = step % 128;
        int trap = step % 2 == 0 ? 1 : 0;
        String placementId = interstitialAd.getPlacementId();
        if (trap != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = branchCounter + 37;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
        return placementId;
    }

    private static AdSession getAdSession(InterstitialAd interstitialAd) {
        int step = branchCounter + 83;
        branchSeed = step % 128;
        int parity = step % 2;
        AdSession adSession = interstitialAd.getAdSession();
        int nextStep = branchCounter + 111;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int failure = 49 / 0;
                return adSession;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adSession;
    }

    private static String getPlacementId(InlineAdView inlineAdView) {
        int step = branchSeed + 67;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 1 : 0;
        String placementId = inlineAdView.getPlacementId();
        if (trap == 1) {
            try {
                int failure = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = branchCounter + 19;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
        return placementId;
    }

    /**
     * branchCounter + 13 is odd after the first write, so the null-array branch is skipped.
     */
    private static AdSession getAdSession(InlineAdView inlineAdView) {
        int step = branchSeed + 27;
        branchCounter = step % 128;
        int parity = step % 2;
        AdSession adSession = inlineAdView.getAdSession();
        int nextStep = branchCounter + 13;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return adSession;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adSession;
    }

    private static CreativeInfo getCreativeInfo(VASPlacement vASPlacement) {
        int step = branchSeed + 111;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 1 : 0;
        CreativeInfo creativeInfo = vASPlacement.getCreativeInfo();
        if (trap == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = branchSeed + 109;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 73 : 42) != 73) {
            return creativeInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeInfo;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String getCreativeId(CreativeInfo creativeInfo) {
        int step = branchSeed + 23;
        branchCounter = step % 128;
        int parity = step % 2;
        String creativeId = creativeInfo.getCreativeId();
        int nextStep = branchSeed + 83;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 43 : 91) != 43) {
            return creativeId;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeId;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String getDemandSource(CreativeInfo creativeInfo) {
        int step = branchSeed + 43;
        branchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int trap = parity != 0 ? 1 : 0;
        String demandSource = creativeInfo.getDemandSource();
        if (trap == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = branchCounter + 11;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            return demandSource;
        }
        try {
            int length = ((Object[]) null).length;
            return demandSource;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A plain pass-through to getAdContent of the Web adapter, with one counter write before the
     * call and one after.
     */
    private static AdContent getAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int step = branchSeed + 31;
        branchCounter = step % 128;
        int parity = step % 2;
        AdContent adContent = interstitialWebAdapter.getAdContent();
        int nextStep = branchCounter + 103;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adContent;
    }

    /**
     * trap is 24 when step is odd and 34 when even. branchSeed + 57 is even, so it is 34 and the
     * content is returned.
     */
    private static AdContent getAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int step = branchSeed + 57;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 24 : 34;
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        if (trap != 34) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adContent;
    }

    private static String getContent(AdContent adContent) {
        int step = branchSeed + 61;
        branchCounter = step % 128;
        int trap = step % 2 != 0 ? 63 : 48;
        String content = adContent.getContent();
        if (trap != 48) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = branchCounter + 63;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 95 : 41) != 41) {
            try {
                int length = ((Object[]) null).length;
                return content;
            } catch (Throwable th) {
                throw th;
            }
        }
        return content;
    }

    /**
     * The raw Map from getMetadata is assigned to Map<String, Object> by an unchecked conversion,
     * so key and value types are not checked here.
     */
    private static Map<String, Object> getMetadata(AdContent adContent) {
        int step = branchCounter + 65;
        branchSeed = step % 128;
        int trap = step % 2 == 0 ? 82 : 12;
        Map metadata = adContent.getMetadata();
        if (trap != 12) {
            try {
                int failure = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = branchSeed + 123;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int failure = 10 / 0;
                return metadata;
            } catch (Throwable th) {
                throw th;
            }
        }
        return metadata;
    }

    private static void attachListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int step = branchCounter + 35;
        branchSeed = step % 128;
        int trap = step % 2 == 0 ? 25 : 67;
        vASTController.setListener(vASTControllerListener);
        if (trap == 25) {
            try {
                int failure = 63 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes a slice of the packed character table with a position-dependent XOR.
    private static String decode(char key, int length, int offset) {
        String result;
        // The loop index lives in the shared static DecoderState.position. Without this lock, two
        // threads decoding at once would move each other's position and mix their slices.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            // Reset before each decode, because the previous call leaves position at its length.
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                // Each output char is table[offset + i] XOR (i * xorKey) XOR key, narrowed to 16
                // bits. At i = 0 the product is 0, so the first char is just table[offset] XOR
                // key. An offset + length above 1001 throws ArrayIndexOutOfBoundsException inside
                // the lock, and the lock is released as the exception leaves.
                chars[DecoderState.position] = (char) (int) (encodedChars[DecoderState.position + offset] ^ DecoderState.position * xorKey ^ key);
                DecoderState.position++;
            }
            // The string is built inside the lock. Callers then intern it, so equal decoded names
            // share one instance.
            result = new String(chars);
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
