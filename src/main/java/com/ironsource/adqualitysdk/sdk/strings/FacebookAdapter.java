/*
 * Maps names to ad SDK classes and to handler callbacks for a script-driven adapter framework,
 * matching each name against a string computed at run time. resolveClass uses a two-stage switch:
 * the name's hash and string equality pick an index, and the index picks a class. getHandlers
 * builds a map of nine handlers. They read placement IDs, set listeners, return the dynamic loader
 * or a placement type, or wrap a view map in ViewReferenceMap, whose puts are reported through
 * reportEvent before being stored. Computed strings come from decodeChars and decodeBytes, which
 * read the static tables and keys set in the static initializer and lock shared cursor state. Most
 * methods also advance the static callIndex/callCounter pair modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Exposes the ad SDK to the adapter framework through a name-to-class lookup and a name-to-handler
 * map, both built on demand; all fields declared in this class are static, so instances share
 * them.
 */
public final class FacebookAdapter extends AdapterBase {

    /**
     * The name goes to AdapterBase unchanged; nothing else is set per instance.
     */
    public FacebookAdapter(String name) {
        super(name);
    }

    /**
     * Works in two passes: the first switch narrows by hashCode and confirms with equals against a
     * computed string, leaving an index or -1; the second switch turns that index into a class.
     * Unknown names, hash collisions and indexes without a class case all end in null.
     */
    @Override
    final Class resolveClass(String name) {
        // A null name throws NullPointerException here; an empty name hashes to 0, which has no
        // case, so it resolves to null.
        int hashCode = name.hashCode();
        // Only the 2035065003 case leaves this starting value in place on a match, which is how
        // that name resolves to NativeAdBase.
        int index = 15;
        switch (hashCode) {
            case -2107186802:
                // The hash only narrows the candidates; equals against the computed string rejects
                // other names that share the hash.
                if (name.equals(decodeBytes((short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        TextUtils.indexOf("", "") - 1408262176, -475370822 - KeyEvent.getDeadChar(0, 0),
                        (byte) (Gravity.getAbsoluteGravity(0, 0) - 58), AndroidCharacter.getMirror('0') - 37).intern())) {
                    // The parity of the sum picks the index: with callIndex at its initial 1 the
                    // sum is 34, even, so index 19 gives NativeAdListener; an odd sum gives 22 and
                    // delegates to ClassResolver.
                    int counter = callIndex + 33;
                    callCounter = counter % 128;
                    if (counter % 2 != 0) {
                        index = 22;
                        break;
                    }
                    index = 19;
                    break;
                }
                // -1 has no case in the second switch, so a different string with the same hash
                // returns null.
                index = -1;
                break;
            case -1585374524:
                if (name.equals(decodeBytes((short) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        -1408262173 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getPressedStateDuration() >> 16) - 475370880,
                        (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 102),
                        18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1513928064:
                {
                    // The sign of the maximum volume, as -1, 0 or 1, is folded into the length
                    // argument, so the expected string depends on that platform value.
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39, true,
                            "",
                            23 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            TextUtils.indexOf("", '0', 0, 0) + 229).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1256969519:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // 33 is produced only on a match, so comparing against 70 makes the branch run
                    // exactly when name equals the computed string.
                    if ((name.equals(decodeChars(21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true,
                            "",
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 233).intern()) ? 33 : 70) != 70) {
                        // An odd sum gives 90, which the second switch has no case for, so null is
                        // returned; an even sum gives 20, CircularProgressView.
                        int counter = callIndex + 125;
                        callCounter = counter % 128;
                        index = counter % 2 != 0 ? 90 : 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -501313640:
                if (name.equals(decodeChars(20 - Drawable.resolveOpacity(0, 0), true,
                        "",
                        View.resolveSizeAndState(0, 0, 0) + 3, 230 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    // The index is 14, DynamicLoaderFactory, whatever the parity; the sum only
                    // advances callCounter.
                    int counter = callIndex + 77;
                    callCounter = counter % 128;
                    int flag = counter % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -498709917:
                if (name.equals(decodeBytes((short) (ViewConfiguration.getEdgeSlop() >> 16),
                        -1408262181 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) - 475370901,
                        (byte) (69 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 17).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -105717264:
                {
                    // The decodeBytes arguments are split into locals; the byte argument moves by
                    // the sign of elapsedRealtime.
                    short seed = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int base = -1408262172 - Color.red(0);
                    int position = -475370858 - TextUtils.indexOf("", "");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeBytes(seed, base, position,
                            (byte) (18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            10 - (android.os.Process.myTid() >> 22)).intern())) {
                        // Unlike most branches this reads callCounter and writes callIndex; an
                        // even sum gives 58, which has no class case and returns null, and an odd
                        // sum gives 11, RewardedVideoAd.
                        int counter = callCounter + 103;
                        callIndex = counter % 128;
                        index = counter % 2 == 0 ? 58 : 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                // The ternary is inverted: a match yields 0, skips the -1 branch and sets index 0,
                // Ad.
                if ((name.equals(decodeChars(KeyEvent.getDeadChar(0, 0) + 2, true, "", 1 - Color.blue(0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 211).intern()) ? 0 : 1) != 0) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case 289409084:
                // 60 stands for a match, so any result other than 69 selects AdPlacementType.
                if ((name.equals(decodeBytes((short) (KeyEvent.getMaxKeyCode() >> 16),
                        -1408262189 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        -475370915 - TextUtils.indexOf("", "", 0),
                        (byte) (-50 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        KeyEvent.keyCodeFromString("") + 10).intern()) ? 60 : 69) != 69) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                {
                    int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Here 21 marks a match; any other result sets index -1.
                    if ((name.equals(decodeChars(count, false,
                            "",
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 231).intern()) ? 21 : 63) != 21) {
                        index = -1;
                        break;
                    }
                    // With callIndex at 1 the sum is 20, even, giving 9, InterstitialAd; an odd
                    // sum gives 81, which has no class case.
                    int counter = callIndex + 19;
                    callCounter = counter % 128;
                    index = counter % 2 != 0 ? 81 : 9;
                    break;
                }
            case 435867927:
                // A match yields 0 and falls through to index 22, which delegates to
                // ClassResolver.
                if ((name.equals(decodeChars((ViewConfiguration.getLongPressTimeout() >> 16) + 21, false,
                        "",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 20, 228 - MotionEvent.axisFromString(""))
                        .intern()) ? 0 : 1) != 0) {
                    index = -1;
                    break;
                }
                index = 22;
                break;
            case 488344453:
                if (name.equals(decodeBytes((short) Color.red(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1408262189,
                        -475370943 - TextUtils.indexOf("", "", 0, 0),
                        (byte) (16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        2 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 535330969:
                // 70 marks a match, giving 12; indexes 12 and 13 both resolve to
                // AudienceNetworkActivity.
                if ((name.equals(decodeChars(MotionEvent.axisFromString("") + 24, true,
                        "",
                        19 - Color.green(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 232).intern()) ? 70 : 47)
                        != 70) {
                    index = -1;
                    break;
                }
                index = 12;
                break;
            case 553704929:
                {
                    // Three platform values are read up front, and each contributes only its sign
                    // to the decodeChars arguments.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeChars((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18, false,
                            "",
                            3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            231 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1165508119:
                {
                    int count = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // With the negation, a mismatch yields 1, so the != 1 branch runs only on a
                    // match and gives 3, AdListener.
                    if ((!name.equals(decodeChars(count, true, "",
                            9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 229).intern()) ? 1 : 0)
                            != 1) {
                        int counter = callCounter + 99;
                        callIndex = counter % 128;
                        int flag = counter % 2;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1237162638:
                if (name.equals(decodeChars(21 - View.resolveSize(0, 0), false,
                        "",
                        (android.os.Process.myTid() >> 22) + 2, (ViewConfiguration.getTapTimeout() >> 16) + 224)
                        .intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1476063628:
                {
                    short seed = (short) (TextUtils.indexOf("", '0') + 1);
                    int base = AndroidCharacter.getMirror('0') - 1408262237;
                    int position = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 475370951;
                    byte key = (byte) (ImageFormat.getBitsPerPixel(0) - 73);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeBytes(seed, base, position, key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3)
                            .intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1838933446:
                if (name.equals(decodeChars(MotionEvent.axisFromString("") + 15, true,
                        "",
                        (ViewConfiguration.getTapTimeout() >> 16) + 3,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 227).intern())) {
                    // An even sum gives 16, NativeBannerAd; an odd one gives 98, which the second
                    // switch sends to default and null.
                    int counter = callIndex + 25;
                    callCounter = counter % 128;
                    index = counter % 2 != 0 ? 98 : 16;
                    break;
                }
                index = -1;
                break;
            case 1908493505:
                // 80 marks a match, which sets 5; indexes 4 and 5 both resolve to AdView.
                if ((name.equals(decodeBytes((short) ExpandableListView.getPackedPositionType(0L),
                        TextUtils.indexOf("", '0', 0, 0) - 1408262154,
                        -475370937 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (byte) (112 - (android.os.Process.myPid() >> 22)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern()) ? 80 : 49) != 80) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case 1955913096:
                {
                    // The meta-state mask is narrowed to a byte before the addition, so only its
                    // low eight bits affect count.
                    int count = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeChars(count, false, "",
                            7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            224 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035065003:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeBytes((short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            Drawable.resolveOpacity(0, 0) - 1408262176,
                            -475370844 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (byte) (TextUtils.indexOf("", "", 0, 0) + 88), (android.os.Process.myPid() >> 22) + 7)
                            .intern())) {
                        // A match keeps index at its starting 15, so this name resolves to
                        // NativeAdBase; only the counters change.
                        int counter = callCounter + 53;
                        callIndex = counter % 128;
                        int flag = counter % 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035668095:
                {
                    short seed = (short) (ViewConfiguration.getTapTimeout() >> 16);
                    int base = TextUtils.getTrimmedLength("") - 1408262176;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeBytes(seed, base, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 475370834,
                            (byte) (AndroidCharacter.getMirror('0') - 110), 7 - Color.blue(0)).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2110329530:
                // 78 marks a mismatch, so the branch setting 17, NativeAd, runs only on equality.
                if ((!name.equals(decodeChars(KeyEvent.keyCodeFromString("") + 8, true, "",
                        TextUtils.indexOf("", '0') + 9, 226 - ExpandableListView.getPackedPositionType(0L)).intern())
                        ? 78 : 48) != 78) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed gives -1 and therefore null.
            default:
                index = -1;
                break;
        }
        // Turns the index into a class; since two index pairs share a class, distinct names can
        // resolve to the same class.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                // The nested map type declared below can itself be resolved by name.
                return ViewReferenceMap.class;
            case 22:
                {
                    // ClassResolver is called without name, so every name routed to index 22 gets
                    // the same class.
                    Class resolved = ClassResolver.resolveClass();
                    int counter = callCounter + 9;
                    callIndex = counter % 128;
                    int flag = counter % 2;
                    return resolved;
                }
            default:
                // Covers -1 and indexes without a class case, such as 58, 81, 90 and 98 from the
                // parity branches.
                return null;
        }
    }

    /**
     * Builds a new map on each call, keyed by interned computed strings, with nine handlers. Each
     * handler reads positional arguments from args, so a wrong type throws ClassCastException and
     * a short list throws IndexOutOfBoundsException. Setter handlers return null, and only the
     * map-wrapping handler uses thisJsContext.
     */
    @Override
    final Map<String, MethodHandler> getHandlers() {
        // Each caller gets its own map, so edits to it do not reach any other caller.
        final Map<String, MethodHandler> handlers = new HashMap<String, MethodHandler>();
        // The mode of a zero measure spec and the sign of a packed group position feed the first
        // key's decodeBytes arguments.
        short mode = (short) View.MeasureSpec.getMode(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);

        handlers.put(decodeBytes(mode, -1408262151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                Gravity.getAbsoluteGravity(0, 0) - 475370807, (byte) (-116 - (KeyEvent.getMaxKeyCode() >> 16)),
                View.resolveSizeAndState(0, 0, 0) + 19).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // args[0] must be an AdView; a null element throws NullPointerException inside the
                // helper.
                return getPlacementIdFromView((AdView) args.get(0));
            }
        });

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        handlers.put(decodeBytes((short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                Color.rgb(0, 0, 0) - 1391484935, -475370784 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (byte) (TextUtils.getOffsetAfter("", 0) - 79), View.getDefaultSize(0, 0) + 15).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // Accepts any Ad in args[0] and returns its placement ID.
                return getPlacementIdFromAd((Ad) args.get(0));
            }
        });

        handlers.put(decodeChars(13 - View.resolveSize(0, 0), false, "",
                View.MeasureSpec.getSize(0) + 12, Color.red(0) + 231).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // Installs args[1] as the listener of the AdView in args[0]; the handler returns
                // null since there is no result.
                setAdListener((AdView) args.get(0), (AdListener) args.get(1));
                return null;
            }
        });

        // count and rotation are kept in locals for decodeChars; the minimum volume contributes
        // only its sign to the final shift.
        int count = 37 - TextUtils.getCapsMode("", 0, 0);
        int rotation = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        handlers.put(decodeChars(count, false,
                "",
                rotation, 232 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // Ignores args and returns the string built by decodeLabel.
                return decodeLabel();
            }
        });

        long elapsedRealtime = SystemClock.elapsedRealtime();
        handlers.put(decodeBytes((short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                -1408262151 - ExpandableListView.getPackedPositionType(0L), -475370765 - Color.green(0),
                (byte) (MotionEvent.axisFromString("") - 119), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37)
                .intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // Ignores args and returns decodeKey's string.
                return decodeKey();
            }
        });

        handlers.put(decodeBytes((short) (TextUtils.indexOf("", '0', 0, 0) + 1), -1408262140 - TextUtils.lastIndexOf("", '0', 0, 0),
                View.MeasureSpec.getMode(0) - 475370724,
                (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 61), 19 - Color.green(0)).intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // Same as the AdView setter, but for an InterstitialAd and its listener type.
                setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdListener) args.get(1));
                return null;
            }
        });

        // Three platform values whose position type and signs shape the next key's decodeBytes
        // arguments.
        short positionType = (short) ExpandableListView.getPackedPositionType(0L);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(decodeBytes(positionType, -1408262150 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                -475370700 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (byte) (View.MeasureSpec.getSize(0) - 44), 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                .intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // Ignores args and returns the SDK's dynamic loader.
                return getDynamicLoader();
            }
        });

        handlers.put(decodeBytes((short) (ViewConfiguration.getEdgeSlop() >> 16),
                -1408262151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.red(0) - 475370686,
                (byte) (-45 - TextUtils.indexOf("", '0', 0)), 10 - MotionEvent.axisFromString("")).intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback thisJsContext) {
                // args[0] must be an AdAdapter; its placement type is returned.
                return getPlacementType((AdAdapter) args.get(0));
            }
        });

        // Arguments for the last key's decodeBytes, kept in locals; the point length contributes
        // only its sign.
        short seed = (short) (ViewConfiguration.getTapTimeout() >> 16);
        int base = (KeyEvent.getMaxKeyCode() >> 16) - 1408262155;
        int position = -475370671 - KeyEvent.normalizeMetaState(0);
        byte key = (byte) (-101 - (ViewConfiguration.getEdgeSlop() >> 16));
        float length = PointF.length(0.0F, 0.0F);
        handlers.put(decodeBytes(seed, base, position, key, 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                new MethodHandler() {
                    @Override
                    public final Object invoke(final List<Object> args, ActionCallback thisJsContext) {
                        // The cast checks only that args[0] is a WeakHashMap, because the generic
                        // types are erased; entries of another type surface only when they are
                        // used. thisJsContext becomes the callback for reports on the wrapper.
                        return wrapMap((WeakHashMap<View, WeakReference<Object>>) args.get(0), thisJsContext);
                    }
        });

        int counter = callIndex + 79;
        callCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            try {
                int unused = 18 / 0;
                return handlers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlers;
    }

    /**
     * Tries the same reflective lookup on AdSdkVersion twice, then a named field of BuildConfig.
     * If all three fail it returns null rather than throwing, so callers must handle a null
     * version.
     */
    @Override
    public final String getSdkVersion() {
        int counter = callIndex + 67;
        callCounter = counter % 128;
        int flag = counter % 2;
        String version;
        try {
            // Finds a String-typed field of AdSdkVersion through the method registry; get(null)
            // works only if that field is static.
            version = (String) ReflectionRegistry.getInstance().getMethodRegistry()
                    .findFieldByType(AdSdkVersion.class, String.class)
                    .get(null);
        } catch (Throwable ignore) {
            try {
                // Retries the same lookup once and returns its value directly, skipping the
                // counter updates after the first try.
                return (String) ReflectionRegistry.getInstance().getMethodRegistry()
                        .findFieldByType(AdSdkVersion.class, String.class)
                        .get(null);
            } catch (Throwable ignore2) {
                try {
                    // Fallback reads a field of BuildConfig, named by a computed string, through
                    // the field registry.
                    return ReflectionRegistry.getInstance().getFieldRegistry()
                            .getFieldValue(
                                    BuildConfig.class,
                                    decodeBytes((short) (-1 - TextUtils.lastIndexOf("", '0')),
                                            TextUtils.getOffsetBefore("", 0) - 1408262160, -475370646 - MotionEvent.axisFromString(""),
                                            (byte) (33 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            Gravity.getAbsoluteGravity(0, 0) + 6).intern());
                } catch (Throwable ignore3) {
                    return null;
                }
            }
        }
        // Reached only when the first lookup succeeded.
        int next = callCounter + 61;
        callIndex = next % 128;
        int nextFlag = next % 2;
        return version;
    }

    /**
     * Returns the AdView's placement ID; a null view throws NullPointerException at
     * getPlacementId.
     */
    private static String getPlacementIdFromView(AdView view) {
        // As in most helpers here, the shared counters are advanced modulo 128 on entry, and often
        // again on exit.
        int counter = callIndex + 33;
        callCounter = counter % 128;
        int flag = counter % 2 != 0 ? 93 : 71;
        String placementId = view.getPlacementId();
        if (flag != 71) {
            try {
                int unused = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = callCounter + 119;
        callIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return placementId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Returns the Ad's placement ID; a null ad throws NullPointerException.
     */
    private static String getPlacementIdFromAd(Ad ad) {
        int counter = callCounter + 11;
        callIndex = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        String placementId = ad.getPlacementId();
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Forwards the listener to the AdView; the counter updates before and after do not affect the
     * call.
     */
    private static void setAdListener(AdView adView, AdListener adListener) {
        int counter = callCounter + 13;
        callIndex = counter % 128;
        int flag = counter % 2;
        adView.setAdListener(adListener);
        int next = callCounter + 55;
        callIndex = next % 128;
        int nextFlag = next % 2;
    }

    /**
     * Computes its string with decodeBytes on every call; intern makes equal results the same
     * String instance.
     */
    private static String decodeLabel() {
        int counter = callIndex + 45;
        callCounter = counter % 128;
        int flag = counter % 2;
        short alpha = (short) Color.alpha(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of a packed group position shifts the base argument, and the length comes from
        // indexOf on an empty string plus 4.
        String label = decodeBytes(alpha, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1408262136,
                -475370635 - View.resolveSizeAndState(0, 0, 0),
                (byte) (-65 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.indexOf("", '0') + 4).intern();
        int next = callIndex + 13;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 89 : 45) != 89) {
            try {
                int unused = 6 / 0;
                return label;
            } catch (Throwable e) {
                throw e;
            }
        }
        return label;
    }

    /**
     * Chooses between two argument sets for decodeChars by counter parity. With callIndex at 1 the
     * sum is 100, even, so the second set is used.
     */
    private static String decodeKey() {
        int counter = callIndex + 99;
        callCounter = counter % 128;
        int count;
        boolean reverse;
        int rotation;
        int shift;
        // 93 is picked for an odd sum, so odd counters take the first argument set and even ones
        // the second.
        if ((counter % 2 != 0 ? 93 : 41) != 41) {
            count = (byte) KeyEvent.getModifierMetaStateMask() * 126;
            reverse = false;
            rotation = 25 / (KeyEvent.getMaxKeyCode() + 16);
            shift = 11154 % (ViewConfiguration.getLongPressTimeout() % 11);
        } else {
            // The mask is narrowed to a byte before the addition, as in resolveClass.
            count = (byte) KeyEvent.getModifierMetaStateMask() + 35;
            reverse = true;
            rotation = 32 - (KeyEvent.getMaxKeyCode() >> 16);
            shift = 229 - (ViewConfiguration.getLongPressTimeout() >> 16);
        }
        return decodeChars(count, reverse,
                "",
                rotation, shift).intern();
    }

    /**
     * Sets the listener on the interstitial ad; a null ad throws NullPointerException.
     */
    private static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        int counter = callCounter + 125;
        callIndex = counter % 128;
        int flag = counter % 2 == 0 ? 1 : 0;
        interstitialAd.setAdListener(interstitialAdListener);
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = callCounter + 123;
        callIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 13 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both branches get the loader from DynamicLoaderFactory the same way; only the counter
     * handling around them differs.
     */
    private static DynamicLoader getDynamicLoader() {
        int counter = callCounter + 49;
        callIndex = counter % 128;
        DynamicLoader dynamicLoader;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        }
        int next = callIndex + 109;
        callCounter = next % 128;
        int nextFlag = next % 2;
        return dynamicLoader;
    }

    /**
     * Returns the adapter's placement type; a null adapter throws NullPointerException.
     */
    private static AdPlacementType getPlacementType(AdAdapter adapter) {
        int counter = callIndex + 5;
        callCounter = counter % 128;
        int flag = counter % 2 != 0 ? 77 : 27;
        AdPlacementType placementType = adapter.getPlacementType();
        if (flag == 77) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementType;
    }

    /**
     * Wraps the incoming map so that later puts are reported through this adapter and the given
     * callback.
     */
    private WeakHashMap<View, WeakReference<Object>> wrapMap(final WeakHashMap<View, WeakReference<Object>> map, final ActionCallback jsCallContext) {
        // The wrapper takes a copy of the entries present now; later changes to map itself are not
        // seen through the wrapper.
        ViewReferenceMap wrapped = new ViewReferenceMap(this, map, jsCallContext);
        int counter = callCounter + 111;
        callIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((FacebookAdapter) null).superHashCode();
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapped;
    }

    /**
     * A WeakHashMap keyed by View, so an entry disappears once its View is garbage collected.
     * Every put is reported through the owning adapter before it is stored. As a ValueSupplier,
     * its get returns the map itself.
     */
    static class ViewReferenceMap extends WeakHashMap<View, WeakReference<Object>> implements ValueSupplier {

        /**
         * Mixed into every character by decodeText; only its low 16 bits survive the char cast.
         */
        private static long xorKey = -5514992947312597930L;
        /**
         * These shadow the outer class's counters of the same names, so nested methods update only
         * this pair.
         */
        private static int callCounter;
        private static int callIndex = 1;

        /**
         * Callback passed to reportEvent with each reported put.
         */
        private ActionCallback jsCallContext;
        /**
         * Adapter whose reportEvent receives the puts.
         */
        private FacebookAdapter outer;

        /**
         * The fields are set before putAll so that, if putAll routes through the overridden put,
         * reporting already has its adapter and callback.
         */
        public ViewReferenceMap(FacebookAdapter outer, final WeakHashMap<View, WeakReference<Object>> map, final ActionCallback jsCallContext) {
            this.outer = outer;
            this.jsCallContext = jsCallContext;
            putAll(map);
        }

        /**
         * Delegates to putAndNotify and returns the previous value for the key, or null if the key
         * was new.
         */
        @Override
        public WeakReference<Object> put(final View key, final WeakReference<Object> value) {
            int counter = callIndex + 89;
            callCounter = counter % 128;
            int flag = counter % 2;
            WeakReference<Object> reference = putAndNotify(key, value);
            int next = callCounter + 85;
            callIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return reference;
            }
            try {
                ((ViewReferenceMap) null).superHashCode();
                return reference;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns this live map rather than a copy, so consumers see later puts and entries
         * dropped by collection.
         */
        @Override
        public final Object get() {
            int counter = callIndex + 123;
            callCounter = counter % 128;
            WeakHashMap<View, WeakReference<Object>> map;
            if ((counter % 2 != 0 ? 0 : 1) != 0) {
                map = asMap();
            } else {
                map = asMap();
                try {
                    ((ViewReferenceMap) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }

        // Reports the new entry to the script context, then stores it
        private WeakReference<Object> putAndNotify(View view, WeakReference<Object> reference) {
            // For an odd sum the report carries the view and the reference as a two-element array.
            int counter = callCounter + 91;
            callIndex = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                outer.reportEvent(this, jsCallContext,
                        decodeText("",
                                8689 - Color.alpha(0)).intern(), new Object[]{view, reference});
            } else {
                FacebookAdapter adapter = outer;
                ActionCallback context = jsCallContext;
                String event = decodeText("",
                        25139 % Color.alpha(1)).intern();
                Object[] arguments = new Object[4];
                arguments[1] = view;
                arguments[0] = reference;
                adapter.reportEvent(this, context, event, arguments);
            }
            // super.put stores without reporting; calling put here would re-enter the override and
            // recurse without end.
            WeakReference<Object> previous = super.put(view, reference);
            int next = callCounter + 109;
            callIndex = next % 128;
            if ((next % 2 == 0 ? 92 : 42) != 92) {
                return previous;
            }
            try {
                ((ViewReferenceMap) null).superHashCode();
                return previous;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns this instance itself.
         */
        private WeakHashMap<View, WeakReference<Object>> asMap() {
            int counter = callIndex + 15;
            callCounter = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        /**
         * Builds a string by XOR-ing each character with index*multiplier and with xorKey. A null
         * key leaves src null, so src.length throws NullPointerException.
         */
        private static String decodeText(String key, int multiplier) {
            char[] src = key != null ? key.toCharArray() : null;
            String result;
            // index and key are shared static fields, so concurrent calls must be serialized on
            // the same lock.
            synchronized (XorCipherState.lock) {
                XorCipherState.key = multiplier;
                char[] out = new char[src.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < src.length) {
                    // ^ binds looser than *, so each char is XORed with index*key and then with
                    // xorKey; at index 0 the product is zero, leaving xorKey alone. The long
                    // result is cut to its low 16 bits by the char cast.
                    out[XorCipherState.index] = (char) (int) (src[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ xorKey);
                    XorCipherState.index++;
                }
                result = new String(out);
            }
            return result;
        }

        /**
         * Calls the inherited WeakHashMap hashCode, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Takes val characters of key, adds mod and subtracts shiftKey from each, optionally rotates
     * left by rot2, then optionally reverses. Holds CharCipherState.lock throughout because the
     * loop index and current character are shared static fields.
     */
    private static String decodeChars(final int val, final boolean rot, final String key, final int rot2, final int mod) {
        // A null key gives a null array, so any val above 0 throws NullPointerException in the
        // loop.
        final char[] src = key == null ? null : key.toCharArray();

        synchronized (CharCipherState.lock) {
            final char[] out = new char[val];

            for (CharCipherState.index = 0; CharCipherState.index < val; CharCipherState.index++) {
                // val must not exceed key's length, or ArrayIndexOutOfBoundsException is thrown.
                CharCipherState.currentChar = src[CharCipherState.index];
                // char arithmetic wraps modulo 65536, so adding mod and subtracting shiftKey never
                // leaves the char range.
                out[CharCipherState.index] = (char) (CharCipherState.currentChar + mod);
                out[CharCipherState.index] -= FacebookAdapter.shiftKey;
            }

            // Left rotation by rot2: the chars from rot2 onward move to the front, and the first
            // rot2 move to the end. Example: val 4, "abcd", rot2 1 gives "bcda". rot2 above val
            // makes arraycopy throw.
            if (rot2 > 0) {
                CharCipherState.rotation = rot2;

                final char[] scratch = new char[val];

                System.arraycopy(out, 0, scratch, 0, val);
                System.arraycopy(scratch, 0, out, val - CharCipherState.rotation, CharCipherState.rotation);
                System.arraycopy(scratch, CharCipherState.rotation, out, 0, val - CharCipherState.rotation);
            }

            // Reverses the result; continuing the example, "bcda" becomes "adcb".
            if (rot) {
                final char[] scratch2 = new char[val];

                for (CharCipherState.index = 0; CharCipherState.index < val; CharCipherState.index++) {
                    scratch2[CharCipherState.index] = (char) out[val - CharCipherState.index - 1];
                }
                System.arraycopy(scratch2, 0, out, 0, val);
            }

            return new String(out);
        }
    }

    /**
     * Adds lengthBias to len. A result of -1 means the length is read from the table at
     * offset+val. The first char is get plus saltKey, and each later char is the previous one plus
     * a table entry (offset by sla, then XORed with lock), with the table read backward. Locked
     * because the cursor and running values are shared static fields.
     */
    private static String decodeBytes(final short sla, final int get, final int val, final byte lock,
                                      int len) {

        synchronized (ScratchState.lock) {
            final StringBuilder sb = new StringBuilder();
            // The adjusted len of -1 is the sentinel that switches to reading the length from the
            // table.
            final boolean np = (len += FacebookAdapter.lengthBias) == -1;

            if (np) {
                if (FacebookAdapter.byteTable != null) {
                    // The table entry plus lengthBias is narrowed to byte, or to short for
                    // shortTable, so it becomes the string length.
                    len = (int) (byte) (FacebookAdapter.byteTable[FacebookAdapter.offset + val] + FacebookAdapter.lengthBias);
                } else {
                    len = (int) (short) (FacebookAdapter.shortTable[FacebookAdapter.offset + val] + FacebookAdapter.lengthBias);
                }
            }

            // A zero or negative length returns an empty string without touching the table.
            if (len > 0) {
                // Example: a len argument of -2 becomes 3, so the cursor starts at val+offset+1
                // and reads two entries, then val+offset; a table-read length moves the start one
                // further.
                ScratchState.intCursor = val + len - 2 + FacebookAdapter.offset + (np ? 1 : 0);
                ScratchState.byteValue = (byte) lock;
                // The first character needs no table entry; it is simply get+saltKey cut to 16
                // bits.
                ScratchState.charValue = (char) (get + FacebookAdapter.saltKey);
                sb.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                ScratchState.offset = 1;

                while (ScratchState.offset < len) {
                    if (FacebookAdapter.byteTable != null) {
                        // The entry plus sla is narrowed to byte before the XOR, lock sign-extends
                        // to int, and the sum with the previous char wraps into a char.
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((byte) (FacebookAdapter.byteTable[ScratchState.intCursor--] + sla) ^ ScratchState.byteValue));
                    } else {
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((short) (FacebookAdapter.shortTable[ScratchState.intCursor--] + sla) ^ ScratchState.byteValue));
                    }

                    sb.append(ScratchState.charValue);
                    ScratchState.charCursor = ScratchState.charValue;
                    ScratchState.offset += 1;
                }
            }

            return sb.toString();
        }
    }

    /**
     * Calls the hashCode inherited from AdapterBase, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Added to every len in decodeBytes, and to lengths read from the table.
     */
    private static int lengthBias;
    /**
     * Read by decodeBytes only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Each update stores a sum modulo 128, and the sums are nonnegative, so both counters stay
     * within 0 to 127.
     */
    private static int callIndex;
    private static int callCounter;
    /**
     * Preferred over shortTable whenever it is non-null.
     */
    private static byte[] byteTable;
    /**
     * Added to val in decodeBytes to index the table.
     */
    private static int offset;
    /**
     * Added to get to form the first character in decodeBytes.
     */
    private static int saltKey;
    /**
     * Subtracted from every character in decodeChars.
     */
    private static int shiftKey;

    static {
        // Runs before any method of the class, so the computed strings see these values; OR with 0
        // leaves shiftKey at 129.
        byteTable = new byte[]{};
        offset = 475370951;
        callIndex = 1;
        lengthBias = 5;
        saltKey = 1408262254;
        shiftKey = (129 | 0x0);
    }
}
