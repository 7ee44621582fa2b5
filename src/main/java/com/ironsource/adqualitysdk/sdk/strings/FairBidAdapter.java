/*
 * Connects an ad-quality layer to the FairBid mediation SDK by turning string keys into FairBid
 * classes and by offering a table of named handlers that read values from FairBid objects or
 * install FairBid listeners. resolveClass and toAdType both match the incoming string first by
 * hashCode and then by equals against a string built at run time, turning a hit into a small index
 * that a second switch maps to the result; a miss gives null. getHandlers builds a new map on each
 * call, and each handler takes its input from the first element of the argument list. Every key,
 * class name and field name comes from decodeString or decryptString, which keep their working
 * state in static holders and lock around it. getSdkVersion reads a static FairBid field by
 * reflection and falls back to the ReflectionRegistry when that fails.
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

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final adapter whose lookups are keyed by strings produced inside this class, so callers only
 * need to agree on those keys and never reference FairBid types directly.
 */
public final class FairBidAdapter extends AdapterBase {
    /**
     * Added to every position passed to decodeString, both for the length entry and for the first
     * character slot it reads.
     */
    private static int indexOffset = -89794736;
    /**
     * Added to the requested length in decodeString; a sum of exactly -1 tells decodeString to
     * read the length from the table instead.
     */
    private static int lengthOffset = 105;
    /**
     * Added to the firstChar argument of decodeString to give the first output character, which is
     * never stored in a table.
     */
    private static int charOffset = 1723390923;
    /**
     * Read by decodeString only when byteTable is null, with the same layout as byteTable but
     * 16-bit entries.
     */
    private static short[] shortTable;
    /**
     * Table that decodeString walks backwards, one signed byte per character after the first.
     */
    private static byte[] byteTable = {};
    /**
     * key2 and key3 go into the update of the second char of each block in decryptString; key0 and
     * key1 go into the update of the first.
     */
    private static char key2 = '\ued4e';
    private static char key1 = '\u830f';
    private static char key3 = '\u0de1';
    private static char key0 = '\u12ac';

    /**
     * Passes the adapter name straight to AdapterBase and keeps no state of its own.
     */
    public FairBidAdapter(String adapterName) {
        super(adapterName);
    }

    /**
     * Returns the FairBid class for a known key, or null. Comparing against classes that are
     * imported at compile time avoids loading classes by name. For example, a string that hashes
     * to -847426041 and equals the decoded candidate sets c to 17, which the second switch turns
     * into AdapterConfiguration.class.
     */
    @Override
    public final Class resolveClass(String className) {
        // c is the match index. 65535 is the "no match" marker, because a char cannot hold -1 and
        // 65535 lies above every real index (0 to 18).
        char c;
        // The hashCode switch picks at most one candidate. equals then confirms it, so a different
        // string that shares the hash falls to 65535 and never returns the wrong class.
        switch (className.hashCode()) {
            case -2041833493:
                // The candidate is decoded again on every call, with no caching, so each
                // resolveClass call takes the decoder lock once for the case it lands in.
                if (className.equals(decryptString("", 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            // The braces give the case its own scope, so locals such as zoomControlsTimeout and
            // length can be declared again in later cases.
            case -1598046662: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString((short) (-1 - ImageFormat.getBitsPerPixel(0)), -1723390845 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), View.MeasureSpec.getSize(0) + 89794757, (byte) (-10 - KeyEvent.normalizeMetaState(0)), -90 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            }
            case -1115843213:
                if (className.equals(decodeString((short) (TextUtils.lastIndexOf("", '0', 0) + 1), Color.alpha(0) - 1723390850, 89794810 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (-108 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.resolveSizeAndState(0, 0, 0) - 91).intern())) {
                    c = 9;
                    break;
                }
                c = 65535;
                break;
            case -847426041:
                if (className.equals(decodeString((short) KeyEvent.keyCodeFromString(""), -1723390858 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getOffsetBefore("", 0) + 89794849, (byte) (-128 - (android.os.Process.myPid() >> 22)), -85 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case -498060603: {
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString((short) (ViewConfiguration.getEdgeSlop() >> 16), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1723390843, (android.os.Process.myPid() >> 22) + 89794787, (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 95), -96 - TextUtils.indexOf("", "")).intern())) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            }
            case -368841467:
                if (className.equals(decodeString((short) (ImageFormat.getBitsPerPixel(0) + 1), -1723390856 - View.MeasureSpec.getMode(0), 89794842 - View.resolveSize(0, 0), (byte) (MotionEvent.axisFromString("") + 118), View.getDefaultSize(0, 0) - 97).intern())) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case -174936018: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeString((short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1723390842, (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 89794834, (byte) (-3 - Gravity.getAbsoluteGravity(0, 0)), TextUtils.indexOf("", "") - 97).intern())) {
                    c = 12;
                    break;
                }
                c = 65535;
                break;
            }
            case 99044255:
                if (className.equals(decodeString((short) KeyEvent.normalizeMetaState(0), (byte) KeyEvent.getModifierMetaStateMask() - 1723390842, 89794823 - TextUtils.indexOf("", ""), (byte) (28 - TextUtils.getOffsetAfter("", 0)), Color.alpha(0) - 92).intern())) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 438795617:
                if (className.equals(decryptString("", 14 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case 578208537: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString((short) (ViewConfiguration.getJumpTapTimeout() >> 16), AndroidCharacter.getMirror('0') - 1723390901, 89794737 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 57), TextUtils.indexOf("", "", 0, 0) - 98).intern())) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            }
            case 769047372:
                if (className.equals(decryptString("", View.resolveSize(0, 0) + 12).intern())) {
                    c = 10;
                    break;
                }
                c = 65535;
                break;
            case 806552769:
                if (className.equals(decryptString("", 11 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    c = 13;
                    break;
                }
                c = 65535;
                break;
            case 1062384924: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString((short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), -1723390844 - TextUtils.lastIndexOf("", '0'), 89794770 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (byte) (-111 - KeyEvent.keyCodeFromString("")), -88 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            }
            case 1212533506: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeString((short) View.resolveSizeAndState(0, 0, 0), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1723390842, 89794795 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte) (36 - Color.blue(0)), Color.argb(0, 0, 0, 0) - 89).intern())) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            }
            case 1297340448:
                if (className.equals(decryptString("", android.os.Process.getGidForName("") + 21).intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 1775008410: {
                float maxVolume = AudioTrack.getMaxVolume();
                float maxVolume1 = AudioTrack.getMaxVolume();
                if (className.equals(decodeString((short) (-1 - MotionEvent.axisFromString("")), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1723390855, (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 89794867, (byte) (-86 - View.resolveSize(0, 0)), AndroidCharacter.getMirror('0') - 142).intern())) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            }
            case 1884304309: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeString((short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), (ViewConfiguration.getJumpTapTimeout() >> 16) - 1723390846, 89794742 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (TextUtils.getCapsMode("", 0, 0) - 102), -89 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            }
            case 1955869213:
                if (className.equals(decryptString("", Color.green(0) + 6).intern())) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1969669106:
                if (className.equals(decryptString("", 9 - View.MeasureSpec.getMode(0)).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            // A hash that matches none of the 19 candidates goes straight to the no-match marker
            // without decoding anything.
            default:
                c = 65535;
                break;
        }
        // The index is resolved in a second switch so that the hash switch stays free of return
        // statements; 65535 and any index not listed reach default and give null.
        switch (c) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Gives the FairBid SDK version string, or null when no lookup succeeds.
     */
    @Override
    public final String getSdkVersion() {
        try {
            // get(null) works only for a static field. A missing field, an access failure, or a
            // value that is not a String (ClassCastException) all throw into the catch below.
            return (String) FairBid.class.getDeclaredField(decryptString("", 11 - Gravity.getAbsoluteGravity(0, 0)).intern()).get(null);
        } catch (Exception e) {
            // Fall back to the core lookup when the field can't be read directly
            try {
                // The fallback asks the shared ReflectionRegistry for a field under a second
                // decoded name, rather than calling getDeclaredField directly.
                return ReflectionRegistry.getInstance().getFieldRegistry().getFieldValue(FairBid.class, decryptString("", Color.alpha(0) + 23).intern());
            } catch (Exception e1) {
                // Null here means both lookups failed, so callers must handle a missing version.
                return null;
            }
        }
    }

    /**
     * Builds a new HashMap on each call, from decoded names to MethodHandler objects. No handler
     * uses actionCallback. A handler that needs input casts list.get(0), so an empty list throws
     * IndexOutOfBoundsException and a wrong element type throws ClassCastException.
     */
    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        Map<String, AdapterBase.MethodHandler> map = new HashMap<>();
        // This entry ignores the argument list completely and returns the MediationManager
        // singleton.
        map.put(decodeString((short) View.resolveSizeAndState(0, 0, 0), -1723390820 - View.MeasureSpec.getMode(0), TextUtils.getOffsetBefore("", 0) + 89794878, (byte) (68 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.resolveSizeAndState(0, 0, 0) - 78).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getMediationManager();
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString((short) (AndroidCharacter.getMirror('0') - 48), Gravity.getAbsoluteGravity(0, 0) - 1723390820, 89794904 - Color.red(0), (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 59), View.MeasureSpec.getSize(0) - 83).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Converts a Constants.AdType taken from the first argument into FairBid's
                // PlacementType.
                return toPlacementType((Constants.AdType) list.get(0));
            }
        });
        map.put(decodeString((short) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (ViewConfiguration.getJumpTapTimeout() >> 16) - 1723390820, View.getDefaultSize(0, 0) + 89794925, (byte) (Color.green(0) + 104), -75 - KeyEvent.normalizeMetaState(0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // This entry and the next several read one property from an ImpressionData passed
                // as the first argument.
                return getPlacementType((ImpressionData) list.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decryptString("", 30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getRenderingSdk((ImpressionData) list.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeString((short) (ViewConfiguration.getDoubleTapTimeout() >> 16), -1723390820 - KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) + 89794954, (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 57), -69 - View.MeasureSpec.getMode(0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getRenderingSdkVersion((ImpressionData) list.get(0));
            }
        });
        float maxVolume1 = AudioTrack.getMaxVolume();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeString((short) (ExpandableListView.getPackedPositionChild(0L) + 1), -1723390821 - TextUtils.lastIndexOf("", '0'), 89794990 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1), (byte) (-91 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), TextUtils.indexOf("", '0', 0, 0) - 75).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getDemandSource((ImpressionData) list.get(0));
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeString((short) TextUtils.indexOf("", "", 0), -1723390819 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 89795017, (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 87), (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) - 79).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getVariantId((ImpressionData) list.get(0));
            }
        });
        map.put(decryptString("", ImageFormat.getBitsPerPixel(0) + 27).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // The double from getNetPayout is boxed to Double when returned through Object, so
                // callers receive a Double and not a primitive.
                return getNetPayout((ImpressionData) list.get(0));
            }
        });
        map.put(decryptString("", 27 - View.getDefaultSize(0, 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getCreativeId((ImpressionData) list.get(0));
            }
        });
        map.put(decryptString("", Drawable.resolveOpacity(0, 0) + 33).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getAdvertiserDomain((ImpressionData) list.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodeString((short) TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) - 1723390820, 89795041 - ImageFormat.getBitsPerPixel(0), (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 105), (ViewConfiguration.getTouchSlop() >> 8) - 78).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getCampaignId((ImpressionData) list.get(0));
            }
        });
        map.put(decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Reads the appId field directly from the FairBid.AdsConfig passed in; the next
                // entry does the same for the store field.
                return getAppId((FairBid.AdsConfig) list.get(0));
            }
        });
        map.put(decryptString("", View.getDefaultSize(0, 0) + 8).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getStore((FairBid.AdsConfig) list.get(0));
            }
        });
        float maxVolume2 = AudioTrack.getMaxVolume();
        map.put(decodeString((short) ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getEdgeSlop() >> 16) - 1723390820, TextUtils.indexOf("", '0', 0) + 89795069, (byte) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 117), (android.os.Process.myPid() >> 22) - 81).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Returns the adapter configuration list of a MediationConfig, the same element
                // type that resolveClass exposes through AdapterConfiguration.class.
                return getAdapterConfigurations((MediationConfig) list.get(0));
            }
        });
        map.put(decryptString("", 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getAdType((Placement) list.get(0));
            }
        });
        map.put(decryptString("", 16 - TextUtils.indexOf("", "")).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return getPlacementName((Placement) list.get(0));
            }
        });
        map.put(decodeString((short) View.MeasureSpec.getSize(0), -1723390820 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 89795091, (byte) (TextUtils.lastIndexOf("", '0', 0) + 91), -85 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Follows MediationManager to its PlacementsHandler. Chaining this with the
                // no-argument MediationManager entry gives access to placements without a FairBid
                // reference.
                return getPlacementsHandler((MediationManager) list.get(0));
            }
        });
        map.put(decryptString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // The first argument must be a String key. An unknown key makes toAdType return
                // null, and that null goes back to the caller.
                return toAdType((String) list.get(0));
            }
        });
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString((short) (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) - 1723390807, android.os.Process.getGidForName("") + 89795111, (byte) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 75), TextUtils.indexOf("", "", 0) - 82).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // Setter entries return null, because MethodHandler must return an Object and
                // these calls produce no value.
                setInterstitialListener((InterstitialListener) list.get(0));
                return null;
            }
        });
        map.put(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                setRewardedListener((RewardedListener) list.get(0));
                return null;
            }
        });
        // Each call returns a new map, so a caller that changes it does not affect later calls.
        return map;
    }

    /**
     * Gets the MediationManager through its Kotlin companion accessor, so every caller shares the
     * instance that accessor returns.
     */
    private static MediationManager getMediationManager() {
        return MediationManager.Companion.getInstance();
    }

    private static PlacementType getPlacementType(ImpressionData impressionData) {
        return impressionData.getPlacementType();
    }

    private static String getRenderingSdk(ImpressionData impressionData) {
        return impressionData.getRenderingSdk();
    }

    private static String getRenderingSdkVersion(ImpressionData impressionData) {
        return impressionData.getRenderingSdkVersion();
    }

    private static String getDemandSource(ImpressionData impressionData) {
        return impressionData.getDemandSource();
    }

    private static String getVariantId(ImpressionData impressionData) {
        return impressionData.getVariantId();
    }

    /**
     * Returns a primitive double, unlike the other ImpressionData getters here, which return
     * String or PlacementType.
     */
    private static double getNetPayout(ImpressionData impressionData) {
        return impressionData.getNetPayout();
    }

    private static String getCreativeId(ImpressionData impressionData) {
        return impressionData.getCreativeId();
    }

    private static String getAdvertiserDomain(ImpressionData impressionData) {
        return impressionData.getAdvertiserDomain();
    }

    private static String getCampaignId(ImpressionData impressionData) {
        return impressionData.getCampaignId();
    }

    /**
     * The mapping from AdType to PlacementType is left to the AdType value itself.
     */
    private static PlacementType toPlacementType(Constants.AdType adType) {
        return adType.getPlacementType();
    }

    /**
     * Reads the public field directly, so a config whose appId was never set gives null.
     */
    private static String getAppId(FairBid.AdsConfig adsConfig) {
        return adsConfig.appId;
    }

    private static String getStore(FairBid.AdsConfig adsConfig) {
        return adsConfig.store;
    }

    /**
     * Returns whatever list MediationConfig gives back, without copying it.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig mediationConfig) {
        return mediationConfig.getAdapterConfigurations();
    }

    private static Constants.AdType getAdType(Placement placement) {
        return placement.getAdType();
    }

    private static String getPlacementName(Placement placement) {
        return placement.getName();
    }

    /**
     * Takes an existing MediationManager, usually the one from getMediationManager, and returns
     * its PlacementsHandler.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager mediationManager) {
        return mediationManager.getPlacementsHandler();
    }

    /**
     * Matches className in two stages, the same way resolveClass does, and maps the four known
     * keys to indices 0 to 3, which give UNKNOWN, BANNER, INTERSTITIAL and REWARDED; any other
     * string, including one that only shares a hash, gives null.
     */
    private static Constants.AdType toAdType(String className) {
        char c;
        // A null className throws NullPointerException at hashCode before any matching.
        switch (className.hashCode()) {
            case -1372958932:
                if (className.equals(decodeString((short) TextUtils.getCapsMode("", 0, 0), Color.green(0) - 1723390850, 89795132 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte) (-64 - Color.green(0)), -93 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 433141802:
                if (className.equals(decryptString("", 7 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 543046670: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString((short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) - 1723390841, 89795143 - Color.green(0), (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 77), KeyEvent.keyCodeFromString("") - 97).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            }
            case 1951953708:
                if (className.equals(decryptString("", TextUtils.lastIndexOf("", '0') + 7).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // An if chain works the same as the switch in resolveClass, because only four indices plus
        // the 65535 marker can occur.
        if (c == 0) {
            return Constants.AdType.UNKNOWN;
        }
        if (c == 1) {
            return Constants.AdType.BANNER;
        }
        if (c == 2) {
            return Constants.AdType.INTERSTITIAL;
        }
        if (c == 3) {
            return Constants.AdType.REWARDED;
        }
        return null;
    }

    /**
     * Installs the listener through FairBid's static Interstitial setter and takes no placement
     * argument.
     */
    private static void setInterstitialListener(InterstitialListener interstitialListener) {
        Interstitial.setInterstitialListener(interstitialListener);
    }

    /**
     * Same as setInterstitialListener, for rewarded ads, through Rewarded's static setter.
     */
    private static void setRewardedListener(RewardedListener rewardedListener) {
        Rewarded.setRewardedListener(rewardedListener);
    }

    // Rebuilds a string from the encoded table, each char stored as a delta from the previous one
    private static String decodeString(short delta, int firstChar, int position, byte key, int length) {
        String result;
        // The StringDecodeState fields are shared statics, so the whole decode runs under its lock
        // to stop concurrent calls from overwriting each other's position and previous char.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // The real length is the argument plus lengthOffset; for example a length of -97 gives
            // 8 characters.
            int count = length + lengthOffset;
            // A sum of exactly -1 means the length is stored in the table itself, at indexOffset +
            // position.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // The byte table takes priority; the short table is read only when byteTable is
                // null, and the same check is repeated inside the loop below.
                if (byteTable != null) {
                    count = (byte) (byteTable[indexOffset + position] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexOffset + position] + lengthOffset);
                }
            }
            // A zero or negative count skips decoding and gives an empty string.
            if (count > 0) {
                // Reading starts at the slot for the last character and moves down toward the
                // first, so each table run is stored in reverse. The extra 1 steps past the length
                // entry when the length came from the table.
                StringDecodeState.position = position + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                StringDecodeState.key = key;
                // The first character comes from the arguments alone, so a one-character result
                // never touches the table.
                StringDecodeState.current = (char) (firstChar + charOffset);
                builder.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.count = 1;
                // Each loop pass adds one character, until count characters have been written.
                while (StringDecodeState.count < count) {
                    if (byteTable != null) {
                        byte value = byteTable[StringDecodeState.position--];
                        // Each next char is the previous char plus ((value + delta) cast to byte)
                        // XOR key. The cast to byte wraps the sum to a signed 8-bit value before
                        // the XOR. For example, previous 'a' (97), value 3, delta 0 and key 0 give
                        // 100, which is 'd'.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + delta) ^ StringDecodeState.key));
                    } else {
                        short value = shortTable[StringDecodeState.position--];
                        // Same step as the byte branch, but the sum wraps to 16 bits, which allows
                        // larger jumps between neighbouring characters.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + delta) ^ StringDecodeState.key));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.count++;
                }
            }
            // The result is built inside the lock, so it reflects only this call's state.
            result = builder.toString();
        }
        return result;
    }

    // Block-decrypts pairs of chars (16 rounds) and keeps the first length chars
    private static String decryptString(String encrypted, int length) {
        // Works on a char array copy, because the rounds below change each pair in place.
        char[] input = encrypted != null ? encrypted.toCharArray() : null;
        String result;
        // CipherState.index is a shared static cursor, so the whole decryption runs under its
        // lock.
        synchronized (CipherState.lock) {
            // The output has the same length as the input; the length argument trims it
            // afterwards.
            char[] output = new char[input.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Input is consumed two chars per block, so its length must be even for block[1] to
            // exist.
            while (CipherState.index < input.length) {
                block[0] = input[CipherState.index];
                block[1] = input[CipherState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824. Each round works in int and is cast back to char
                // by the compound assignment.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Precedence makes this (block[0] + sum) ^ ((block[0] << 4) + key2) ^
                    // ((block[0] >>> 5) + key3). The second char is updated first, from the first
                    // char; swapping these two lines changes every result.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    // The first char is then updated from the second char's new value, using key0
                    // and key1.
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[CipherState.index] = block[0];
                output[CipherState.index + 1] = block[1];
                // Moves the shared cursor to the next pair; the loop ends once the cursor reaches
                // the input length.
                CipherState.index += 2;
            }
            // Keeps only the first length chars, so length must not exceed the input length or new
            // String throws StringIndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }
}
