/*
 * Exposes a fixed set of ironSource mediation types and calls to the `AdapterBase` layer by string
 * name. `resolveClass` turns a name into a `Class` in two steps: a hash-and-equals lookup picks an
 * index, and a second switch maps that index to a type. `getHandlers` builds a name-to-handler
 * map. Each handler casts its first argument and calls a `relay*` method, which calls a private
 * helper, which calls the ironSource API. Names are built at run time by `decodeString` and
 * `decodeArray` from two static character tables, under two separate locks. Nearly every method
 * also steps the two shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Final bridge class. The name string passed to the constructor is handed to `AdapterBase`
 * unchanged, and all lookups and handlers here are static apart from the two overrides.
 */
public final class ApiBridge extends AdapterBase {
    /**
     * Shared counter, updated by many methods without locking. Each update adds a constant to one
     * counter and stores the sum modulo 128 into the other, so both stay in 0..127 (e.g.
     * `rotationIndexB` 1 plus 17 gives 18).
     */
    private static int rotationIndexA;
    private static int rotationIndexB = 1;
    // Character table used by decodeString
    private static char[] primaryTable = {};
    private static boolean charInput = true;
    private static boolean byteInput = true;
    /**
     * Subtracted from every table entry that `decodeArray` emits, whichever input branch it takes.
     */
    private static int tableOffset = 214;
    // Character table used by decodeArray
    private static char[] secondaryTable = {};

    /**
     * Returns the placement name of a banner layout. All the work is done by
     * `bannerPlacementNameOf`, which this method wraps together with the counter updates.
     */
    static String relayBannerPlacementName(IronSourceBannerLayout layout) {
        int next = rotationIndexB + 17;
        rotationIndexA = next % 128;
        int marker = next % 2 != 0 ? 9 : 67;
        // A null layout is not checked here; it reaches `layout.getPlacementName()` in the helper.
        String name = bannerPlacementNameOf(layout);
        if (marker == 9) {
            try {
                int unused = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rotationIndexB + 117;
        rotationIndexA = after % 128;
        if ((after % 2 != 0 ? 74 : 85) != 85) {
            try {
                ((ApiBridge) null).baseHashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns the placement name of a `Placement`, or null when the argument is null, by
     * delegating to `placementNameOf`.
     */
    static String relayPlacementName(Placement placement) {
        int next = rotationIndexB + 93;
        rotationIndexA = next % 128;
        int parity = next % 2;
        int one = 1;
        int marker = parity != 0 ? 0 : 1;
        String name = placementNameOf(placement);
        if (marker == 0) {
            try {
                int unused = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rotationIndexA + 77;
        rotationIndexB = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            try {
                ((ApiBridge) null).baseHashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns the full impression-data JSON built by `ImpressionData.getAllData()`, obtained
     * through `allDataOf`. It is reached from the third handler in `getHandlers`.
     */
    static JSONObject relayAllData(ImpressionData data) {
        int next = rotationIndexA + 13;
        rotationIndexB = next % 128;
        int parity = next % 2;
        JSONObject object = allDataOf(data);
        int after = rotationIndexA + 83;
        rotationIndexB = after % 128;
        if ((after % 2 == 0 ? 45 : 68) != 45) {
            return object;
        }
        try {
            int length = ((Object[]) null).length;
            return object;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers an impression-data listener with `IronSource` via `addImpressionListener`. The
     * handler in `getHandlers` then returns null to its caller.
     */
    static void relayAddImpressionListener(ImpressionDataListener listener) {
        int next = rotationIndexA + 89;
        rotationIndexB = next % 128;
        int marker = next % 2 == 0 ? 53 : 14;
        addImpressionListener(listener);
        if (marker == 53) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unregisters an impression-data listener through `removeImpressionListener`. It mirrors
     * `relayAddImpressionListener` and is wired to the fifth handler.
     */
    static void relayRemoveImpressionListener(ImpressionDataListener listener) {
        int next = rotationIndexB + 115;
        rotationIndexA = next % 128;
        int marker = next % 2 != 0 ? 7 : 28;
        removeImpressionListener(listener);
        if (marker != 28) {
            try {
                ((ApiBridge) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes the given name straight to `AdapterBase`. No state of this class is set per instance.
     */
    public ApiBridge(String str) {
        super(str);
    }

    /**
     * Maps a type name to its class. The outer switch on `hashCode` narrows the candidates
     * cheaply, and each case then calls `equals` on a decoded name, so two strings that merely
     * share a hash still fall to -1. Any index without a matching case in the second switch, -1
     * included, yields null.
     */
    @Override
    public final Class resolveClass(String str) {
        int hashCode = str.hashCode();
        // Starts at 1 so that a case that matches but assigns nothing falls through to
        // `Placement.class` (index 1), as the -498060603 case does.
        int index = 1;
        int zero = 0;
        switch (hashCode) {
            case -1879025222:
                // Passing null as the seed makes `decodeString` skip its bit-mixing step for this
                // name.
                if ((str.equals(decodeString(null, true, new int[]{}).intern()) ? 12 : 25) != 12) {
                    index = -1;
                    break;
                }
                index = 19;
                break;
            case -1704786309:
                if (str.equals(decodeArray(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern())) {
                    int next = rotationIndexB + 79;
                    rotationIndexA = next % 128;
                    if (next % 2 != 0) {}
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1678289205:
                // After a match, the counter's parity selects index 2 or 3; both return
                // `ControllerActivity.class`, so the result does not depend on it.
                if (str.equals(decodeArray(null, null, 127 - Drawable.resolveOpacity(0, 0), "").intern())) {
                    int next = rotationIndexA + 113;
                    rotationIndexB = next % 128;
                    if (next % 2 == 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1627944928:
                // Here the counter's parity chooses between two indices. When 114 is chosen the
                // second switch has no such case and returns null; otherwise index 11 gives
                // `BannerListener.class`.
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int next = rotationIndexA + 13;
                    rotationIndexB = next % 128;
                    if (next % 2 == 0) {
                        index = 114;
                        break;
                    }
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -1474736959:
                if (str.equals(decodeArray(null, null, android.os.Process.getGidForName("") + 128, "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1406023077:
                // The parity choice here changes the result: index 2 returns
                // `ControllerActivity.class` and index 5 returns `InterstitialActivity.class`.
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int next = rotationIndexB + 37;
                    rotationIndexA = next % 128;
                    if (next % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1323215337:
                // Inverted form of the usual test. On a mismatch `index` becomes 0 and the next
                // check turns it into -1. On a match `index` keeps its initial 1 and becomes 10,
                // so the second switch returns `ISBannerSize.class`.
                if (!str.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 0;
                }
                if (index != 0) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1276273849:
                if (str.equals(decodeArray(null, null, 127 - Color.argb(0, 0, 0, 0), "").intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                // The ternary is 1 on a mismatch and 0 on a match, so the `!= 1` test means "names
                // are equal" and sets index 17 (`ImpressionData.class`).
                if ((!str.equals(decodeString("", false, new int[]{}).intern()) ? 1 : zero) != 1) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -755171110:
                if (str.equals(decodeArray(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -643050252:
                if ((str.equals(decodeString("", false, new int[]{}).intern()) ? 60 : 56) != 60) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case -559540471:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -498060603:
                // A match changes only the counters and leaves `index` at its initial 1, which the
                // second switch turns into `Placement.class`.
                if (str.equals(decodeArray(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                    int next = rotationIndexB + 101;
                    rotationIndexA = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            case 30304559:
                if (str.equals(decodeArray(null, null, 127 - View.getDefaultSize(0, 0), "").intern())) {
                    int next = rotationIndexA + 61;
                    rotationIndexB = next % 128;
                    int parity = next % 2;
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 149942051:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 334118616:
                {
                    if ((str.equals(decodeString("", false, new int[]{}).intern()) ? 44 : 39) != 44) {
                        index = -1;
                        break;
                    }
                    int next = rotationIndexB + 41;
                    rotationIndexA = next % 128;
                    int parity = next % 2;
                    index = 21;
                    break;
                }
            case 663296747:
                if (str.equals(decodeArray(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 779287609:
                if ((str.equals(decodeString("", true, new int[]{}).intern()) ? 55 : 67) != 55) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 1180349927:
                // Same inverted pattern: only an exact match makes the ternary 0, which passes the
                // `!= 1` test and selects index 9 (`IronSourceBannerLayout.class`).
                if ((!str.equals(decodeArray(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern()) ? 1 : zero) != 1) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1297340448:
                if ((str.equals(decodeString("", false, new int[]{}).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 13;
                break;
            case 1304950957:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1432059210:
                if (str.equals(decodeArray(null, null, Color.argb(0, 0, 0, 0) + 127, "").intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 1517126868:
                if (str.equals(decodeArray(null, null, 127 - TextUtils.getCapsMode("", 0, 0), "").intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1910219460:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    // On a match, an odd counter sum gives index 34, which has no case below and
                    // therefore returns null; an even sum gives 12 (`BannerSmashListener.class`).
                    int next = rotationIndexB + 47;
                    rotationIndexA = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) != 1) {
                        index = 34;
                        break;
                    }
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1955530641:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 2019413793:
                if (str.equals(decodeArray(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern())) {
                    int next = rotationIndexB + 3;
                    rotationIndexA = next % 128;
                    int parity = next % 2;
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 2019599576:
                if (str.equals(decodeArray(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed above cannot match a known name, so it goes straight to the null
            // result.
            default:
                index = -1;
                break;
        }
        // Second stage: several indices share a result (2/3, 4/5, 6/7, 8/9, 19/20), so different
        // name checks above can lead to the same class.
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                {
                    int next = rotationIndexA + 55;
                    rotationIndexB = next % 128;
                    int parity = next % 2;
                    return InterstitialActivity.class;
                }
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            default:
                return null;
        }
    }

    /**
     * Returns the version string from `IronSourceUtils.getSDKVersion()` unchanged; the only other
     * effect is the counter update.
     */
    @Override
    public final String getSdkVersion() {
        int next = rotationIndexB + 35;
        rotationIndexA = next % 128;
        int parity = next % 2;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        int after = rotationIndexA + 93;
        rotationIndexB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return sdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    /**
     * Builds a new map on each call, keyed by decoded method names. Each handler reads its
     * argument from `list.get(0)` and ignores the `ActionCallback`.
     */
    @Override
    final Map<String, MethodHandler> getHandlers() {
        // `HashMap` keeps one entry per key, so if two decoded names were equal, the later `put`
        // would replace the earlier handler.
        Map<String, MethodHandler> map = new HashMap<>();
        map.put(decodeArray(null, null, 127 - Color.blue(0), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                // An empty list makes `get(0)` throw `IndexOutOfBoundsException`, and an element
                // of another type fails the cast with `ClassCastException`; the same holds for
                // every handler in this map.
                return ApiBridge.relayPlacementName((Placement) list.get(0));
            }
        });
        map.put(decodeString("", false, new int[]{}).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return ApiBridge.relayBannerPlacementName((IronSourceBannerLayout) list.get(0));
            }
        });
        map.put(decodeString("", true, new int[]{}).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                return ApiBridge.relayAllData((ImpressionData) list.get(0));
            }
        });
        // Listener registration produces no value, so this handler and the removal handler below
        // return null to their caller.
        map.put(decodeString("", false, new int[]{}).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                ApiBridge.relayAddImpressionListener((ImpressionDataListener) list.get(0));
                return null;
            }
        });
        // This key is built with an offset computed from `Process.myTid()` at call time, unlike
        // the constant-looking offsets of the other keys.
        map.put(decodeArray(null, null, (android.os.Process.myTid() >> 22) + 127, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback actionCallback) {
                ApiBridge.relayRemoveImpressionListener((ImpressionDataListener) list.get(0));
                return null;
            }
        });
        int next = rotationIndexB + 89;
        rotationIndexA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return map;
        }
        try {
            int unused = 87 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null-safe: a null placement gives null before any field is read. Otherwise the result is the
     * `Placement`'s own name.
     */
    private static String placementNameOf(Placement placement) {
        int next = rotationIndexA + 61;
        rotationIndexB = next % 128;
        int parity = next % 2;
        int fallback = 51;
        // The ternary is 67 only for a non-null placement, so any other value means null and leads
        // to the early return.
        if ((placement != null ? 67 : 51) != 67) {
            return null;
        }
        int after = rotationIndexB + 109;
        rotationIndexA = after % 128;
        int marker = after % 2 == 0 ? 91 : fallback;
        String placementName = placement.getPlacementName();
        if (marker != 91) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Reads the placement name of a banner layout. There is no null check, so a null layout throws
     * `NullPointerException` at the `getPlacementName()` call.
     */
    private static String bannerPlacementNameOf(IronSourceBannerLayout layout) {
        int next = rotationIndexB + 19;
        rotationIndexA = next % 128;
        int parity = next % 2;
        String placementName = layout.getPlacementName();
        int after = rotationIndexB + 113;
        rotationIndexA = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 54 / 0;
                return placementName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Returns `data.getAllData()` as is; a null `data` throws `NullPointerException` at that call.
     */
    private static JSONObject allDataOf(ImpressionData data) {
        int next = rotationIndexA + 105;
        rotationIndexB = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        JSONObject allData = data.getAllData();
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return allData;
    }

    /**
     * Forwards the listener to `IronSource.addImpressionDataListener`; the listener is not stored
     * or counted by this class.
     */
    private static void addImpressionListener(ImpressionDataListener listener) {
        int counter = ApiBridge.rotationIndexB;
        int fallback = 69;
        int next = counter + 69;
        rotationIndexA = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        IronSource.addImpressionDataListener(listener);
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = ApiBridge.rotationIndexB + 45;
        rotationIndexA = after % 128;
        if ((after % 2 == 0 ? 16 : fallback) != 16) {
            try {
                int unused = 59 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards the listener to `IronSource.removeImpressionDataListener`, the reverse of
     * `addImpressionListener`.
     */
    private static void removeImpressionListener(ImpressionDataListener listener) {
        int next = rotationIndexA + 61;
        rotationIndexB = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        IronSource.removeImpressionDataListener(listener);
        if (marker != 1) {
            try {
                int unused = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rotationIndexB + 25;
        rotationIndexA = after % 128;
        int parity = after % 2;
    }

    // Builds a string from a slice of the primary table: optional bit mixing, rotation, reversal and shift.
    private static String decodeString(String seed, boolean reverse, int[] spec) {
        try {
            // The seed's bytes become per-position flags for the mixing step; a null seed leaves
            // `bits` null and turns that step off.
            byte[] bits = (byte[]) (seed != null ? seed.getBytes("") : seed);
            String result;
            // The whole build runs under `ArrayLocks.lock`, because the loops use the shared
            // static `ArrayLocks.cursor` as their index; two unlocked callers would move each
            // other's cursor.
            synchronized (ArrayLocks.lock) {
                // `spec` holds four ints in a fixed order: start index in `primaryTable`, length,
                // amount to subtract from each char, and rotation count.
                int start = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] table = ApiBridge.primaryTable;
                char[] chars = new char[length];
                // Copies `length` chars starting at `start`; a slice that runs past the end of the
                // table makes `arraycopy` throw.
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] mixed = new char[length];
                    ArrayLocks.cursor = 0;
                    char previous = '\0';
                    while (ArrayLocks.cursor < length) {
                        if (bits[ArrayLocks.cursor] == 1) {
                            // Each mixed char is twice the table char, plus 1 when the flag byte
                            // is 1, minus the previous mixed char. For example, chars 65 and 66
                            // with flags 1 and 0 give 130 + 1 - 0 = 131, then 132 - 131 = 1.
                            mixed[ArrayLocks.cursor] = (char) ((chars[ArrayLocks.cursor] << 1) + 1 - previous);
                        } else {
                            mixed[ArrayLocks.cursor] = (char) ((chars[ArrayLocks.cursor] << 1) - previous);
                        }
                        previous = mixed[ArrayLocks.cursor];
                        ArrayLocks.cursor++;
                    }
                    chars = mixed;
                }
                // Left-rotates by `rotation` places. For length 5 and rotation 2, `rest` is 3:
                // `copy[0..2)` moves to positions 3..4 and `copy[2..5)` to positions 0..2, so
                // `abcde` becomes `cdeab`.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after the rotation, so `cdeab` from the example above would come
                // out as `baedc`.
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayLocks.cursor = 0;
                    while (ArrayLocks.cursor < length) {
                        reversed[ArrayLocks.cursor] = chars[length - ArrayLocks.cursor - 1];
                        ArrayLocks.cursor++;
                    }
                    chars = reversed;
                }
                // The shift is applied last and reads `spec[2]` directly, which is the same value
                // as `shift`. Each char is lowered by it, e.g. 100 with shift 3 becomes 97.
                if (shift > 0) {
                    ArrayLocks.cursor = 0;
                    while (ArrayLocks.cursor < length) {
                        chars[ArrayLocks.cursor] = (char) (chars[ArrayLocks.cursor] - spec[2]);
                        ArrayLocks.cursor++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Maps indices, read from the end, through the secondary table.
    private static String decodeArray(int[] codes, String text, int offset, String raw) {
        // `raw` is turned into bytes and `text` into chars up front; null for either leaves its
        // array null, and that branch below would then fail.
        try {
            byte[] bytes = (byte[]) (raw != null ? raw.getBytes("") : raw);
            char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
            String result;
            // Locks `SyncCounters.lock` because `SyncCounters.length` and `SyncCounters.cursor`
            // are shared statics used as the loop bounds and index.
            synchronized (SyncCounters.lock) {
                char[] table = ApiBridge.secondaryTable;
                int base = ApiBridge.tableOffset;
                // The flags are tested in a fixed order: bytes first, then text chars, then
                // `codes`. Nothing in this class assigns `byteInput`, so with its initial true the
                // byte branch is the one that runs.
                if (byteInput) {
                    char[] out = new char[SyncCounters.length = bytes.length];
                    SyncCounters.cursor = 0;
                    while (SyncCounters.cursor < SyncCounters.length) {
                        // Walks the bytes from the last one, so output position 0 uses the final
                        // byte. Each entry is `secondaryTable[byte + offset] - tableOffset`: bytes
                        // {1, 2} with offset 127 give `table[129] - 214` and then `table[128] -
                        // 214`.
                        out[SyncCounters.cursor] = (char) (table[bytes[SyncCounters.length - 1 - SyncCounters.cursor] + offset] - base);
                        SyncCounters.cursor++;
                    }
                    return new String(out);
                }
                if (charInput) {
                    char[] out = new char[SyncCounters.length = textChars.length];
                    SyncCounters.cursor = 0;
                    while (SyncCounters.cursor < SyncCounters.length) {
                        // The char branch subtracts `offset` from each input char, where the byte
                        // branch added it; otherwise the result is formed the same way, again
                        // reading from the end.
                        out[SyncCounters.cursor] = (char) (table[textChars[SyncCounters.length - 1 - SyncCounters.cursor] - offset] - base);
                        SyncCounters.cursor++;
                    }
                    return new String(out);
                }
                // Fallback when both flags are false: the `codes` array is mapped in the same
                // reverse order, with `offset` subtracted.
                char[] out = new char[SyncCounters.length = codes.length];
                SyncCounters.cursor = 0;
                while (SyncCounters.cursor < SyncCounters.length) {
                    out[SyncCounters.cursor] = (char) (table[codes[SyncCounters.length - 1 - SyncCounters.cursor] - offset] - base);
                    SyncCounters.cursor++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to `T` lets a checked `Throwable` leave the decoders without a `throws`
     * clause. Because it returns `RuntimeException`, callers can write `throw sneakyThrow(...)`,
     * which the compiler accepts as ending the path, although the method throws before returning.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the superclass's `hashCode`, bypassing any override that `ApiBridge` might add; this
     * class declares no `hashCode` of its own.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
