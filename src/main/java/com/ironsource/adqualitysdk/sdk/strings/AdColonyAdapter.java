/*
 * Bridges an ad-quality layer to the AdColony SDK. resolveClass turns a requested class name into
 * an SDK class in two steps: a switch on the hash code, then a switch on an index. getHandlers
 * builds a map from string keys to MethodHandler callbacks, and each callback casts its positional
 * arguments and calls a small static accessor on SDK objects. ListenerWrapper sits between the SDK
 * and an app listener, reporting each callback through the adapter's reportEvent before forwarding
 * it. Every lookup key and event name is produced at runtime by a decoding helper, and each helper
 * locks a shared monitor because its loop counters live in static fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyRewardListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for one SDK library, whose name goes to AdapterBase; AdapterBase presumably drives
 * resolveClass, getSdkVersion and getHandlers.
 */
public final class AdColonyAdapter extends AdapterBase {

    /**
     * Only forwards the library name to AdapterBase; this class declares no instance fields of its
     * own.
     */
    public AdColonyAdapter(String sdkLibraryName) {
        super(sdkLibraryName);
    }

    /**
     * Two-stage lookup: the hash switch picks at most one candidate name, and equals confirms it,
     * so a different string with a colliding hash code is rejected. A name that matches nothing
     * keeps index -1 and falls to the default branch, which returns null.
     */
    @Override
    public final Class resolveClass(String className) {
        // Sentinel for "no known name matched"; the second switch maps it to null.
        int index = -1;
        switch (className.hashCode()) {
            case -2101398755: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // The arguments built from framework calls only seed the decoder; what is compared
                // is the interned string it returns.
                if (className.equals(decodeRolling((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        "", "", -1 - TextUtils.indexOf("", '0', 0), "").intern())) {
                    index = 3;
                }
                break;
            }
            case -1776668871:
                if (className.equals(decodeXor("", 23459 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    index = 12;
                }
                break;
            case -1526488704: {
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeRolling((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", "",
                        View.resolveSize(0, 0), "").intern())) {
                    index = 6;
                }
                break;
            }
            case -1525291860: {
                char startChar = (char) (12533 - (ViewConfiguration.getTapTimeout() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeRolling(startChar, "", "",
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, "").intern())) {
                    index = 5;
                }
                break;
            }
            case -1455871255:
                if (className.equals(decodeXor("", 54269 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    index = 2;
                }
                break;
            case -1072655317: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeRolling((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 29548), "", "", ViewConfiguration.getLongPressTimeout() >> 16, "").intern())) {
                    index = 13;
                }
                break;
            }
            case -1005530530:
                if (className.equals(decodeRolling((char) (11595 - (android.os.Process.myTid() >> 22)), "", "",
                        18687455 - TextUtils.indexOf("", '0', 0), "").intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (className.equals(decodeXor("", 61283 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    index = 4;
                }
                break;
            case -523281731: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeRolling((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35251),
                        "", "", android.os.Process.myPid() >> 22, "").intern())) {
                    index = 7;
                }
                break;
            }
            case 527257360:
                if (className.equals(decodeRolling((char) (57517 - TextUtils.lastIndexOf("", '0', 0, 0)), "", "",
                        KeyEvent.normalizeMetaState(0) - 1966609538, "").intern())) {
                    index = 1;
                }
                break;
            case 769558808:
                if (className.equals(decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 17747).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (className.equals(decodeXor("", 55147 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    index = 9;
                }
                break;
            case 1029487674:
                if (className.equals(decodeRolling((char) (ExpandableListView.getPackedPositionGroup(0L) + 64177), "", "",
                        ImageFormat.getBitsPerPixel(0) + 1, "").intern())) {
                    index = 10;
                }
                break;
            case 2075229947:
                if (className.equals(decodeRolling((char) (-1 - TextUtils.lastIndexOf("", '0')), "", "",
                        android.os.Process.myTid() >> 22, "").intern())) {
                    index = 11;
                }
                break;
            default:
                break;
        }
        // Translates the confirmed index into a class literal, so this method only ever returns
        // one of these classes or null.
        switch (index) {
            case 0:
            case 1:
                // Indexes 0 and 1 fall through to the same class, so two different names resolve
                // to AdColonyInterstitialActivity.
                return AdColonyInterstitialActivity.class;
            case 2:
                return com.adcolony.sdk.j.class;
            case 3:
                return com.adcolony.sdk.a_2.class;
            case 4:
                return com.adcolony.sdk.n.class;
            case 5:
                return com.adcolony.sdk.l.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return com.adcolony.sdk.k.class;
            case 8:
                return com.adcolony.sdk.c.class;
            case 9:
                return com.adcolony.sdk.m.class;
            case 10:
                return com.adcolony.sdk.g.class;
            case 11:
                return com.adcolony.sdk.i.class;
            case 12:
                return com.adcolony.sdk.h.class;
            case 13:
                // Index 13 resolves to the nested wrapper type, which lets callers refer to the
                // wrapper by name like any SDK class.
                return ListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Prefers the version string reported by the SDK and falls back to a fixed decoded string.
     */
    @Override
    public final String getSdkVersion() {
        String version = com.adcolony.sdk.a_2.f();
        // TextUtils.isEmpty is true for both null and "", so either case yields the fallback
        // rather than an empty version.
        return TextUtils.isEmpty(version) ? decodeXor("", 43103 - View.getDefaultSize(0, 0)).intern() : version;
    }

    /**
     * Builds a new HashMap on every call, mapping decoded keys to handlers. Each handler reads its
     * arguments by position and casts them. A list that is too short throws
     * IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException. If
     * two keys decoded to the same string, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, MethodHandler> getHandlers() {
        Map<String, MethodHandler> handlers = new HashMap<>();

        handlers.put(decodeXor("", TextUtils.getOffsetBefore("", 0) + 56053).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                // Argument 0 must be the ad object; the handler returns the listener it holds.
                final com.adcolony.sdk.j ad = (com.adcolony.sdk.j) args.get(0);
                return getAdObject(ad);
            }
        });
        handlers.put(decodeRolling((char) (TextUtils.getCapsMode("", 0, 0) + 36789), "", "",
                -1 - TextUtils.indexOf("", '0', 0), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                // Wraps the listener at position 0 together with the caller's context, so later
                // SDK callbacks on it are reported before they are forwarded.
                return createWrapper((com.adcolony.sdk.k) args.get(0), context);
            }
        });
        handlers.put(decodeXor("", 3606 - TextUtils.indexOf("", '0')).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                com.adcolony.sdk.j ad = (com.adcolony.sdk.j) args.get(0);
                com.adcolony.sdk.k options = (com.adcolony.sdk.k) args.get(1);
                // Expects the ad at position 0 and the listener at position 1, and replaces the
                // ad's listener with it; the handler itself returns null.
                attachAdObject(ad, options);
                return null;
            }
        });
        handlers.put(decodeRolling((char) (14900 - View.combineMeasuredStates(0, 0)), "", "",
                -2140251263 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                final com.adcolony.sdk.j ad = (com.adcolony.sdk.j) args.get(0);
                return getAdName(ad);
            }
        });

        // Argument 0 is a String id; the handler returns an ISAdQualityAdType value as an int.
        handlers.put(decodeRolling((char) (ViewConfiguration.getWindowTouchSlop() >> 8), "", "",
                View.resolveSizeAndState(0, 0, 0) + 1740282924, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                String adId = (String) args.get(0);
                return mapAdType(adId);
            }
        });
        handlers.put(decodeRolling((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52411), "", "",
                -826117511 - TextUtils.indexOf("", ""), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                return getRewardListener();
            }
        });
        // Reads position 0 through the AdapterBase helper getArg with an expected type, instead of
        // the direct cast the other handlers use.
        handlers.put(decodeXor("", TextUtils.indexOf("", '0', 0) + 42642).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                AdColonyRewardListener listener = getArg(args, 0, AdColonyRewardListener.class);
                registerRewardListener(listener);
                return null;
            }
        });
        handlers.put(decodeXor("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28409).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                return lookupValue();
            }
        });
        handlers.put(decodeXor("", 27766 - TextUtils.indexOf("", '0')).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                com.adcolony.sdk.l valueItem = (com.adcolony.sdk.l) args.get(0);
                return getIntValue(valueItem);
            }
        });
        // PointF.length(0, 0) is 0, so the sign expression adds 0 to the key seed.
        float length = PointF.length(0.0F, 0.0F);
        handlers.put(decodeXor("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53693).intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                com.adcolony.sdk.l valueItem = (com.adcolony.sdk.l) args.get(0);
                return getNameValue(valueItem);
            }
        });
        // The sign of AudioTrack.getMaxVolume() shifts the seed char by -1, 0 or 1.
        float maxVolume = AudioTrack.getMaxVolume();
        handlers.put(decodeRolling((char) (50321 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "", "",
                -711544102 - android.os.Process.getGidForName(""), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                com.adcolony.sdk.l valueItem = (com.adcolony.sdk.l) args.get(0);
                return getCodeValue(valueItem);
            }
        });
        handlers.put(decodeRolling((char) (13153 - ExpandableListView.getPackedPositionType(0L)), "", "",
                TextUtils.lastIndexOf("", '0', 0, 0) + 1357567157, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                com.adcolony.sdk.l valueItem = (com.adcolony.sdk.l) args.get(0);
                return isEnabled(valueItem);
            }
        });
        // This handler and getSdkVersion both read the SDK's f(), but this one adds no fallback
        // for an empty value.
        handlers.put(decodeRolling((char) TextUtils.getCapsMode("", 0, 0), "", "",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8412590, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback context) {
                return getSdkName();
            }
        });
        // Callers receive their own map instance, so changing it does not affect later calls.
        return handlers;
    }

    private static AdColonyRewardListener getRewardListener() {
        return com.adcolony.sdk.a_2.g();
    }

    private static void registerRewardListener(AdColonyRewardListener listener) {
        com.adcolony.sdk.a_2.a(listener);
    }

    /**
     * Returns the listener currently held by the ad object.
     */
    private static com.adcolony.sdk.k getAdObject(com.adcolony.sdk.j ad) {
        return ad.b();
    }

    private ListenerWrapper createWrapper(com.adcolony.sdk.k options, ActionCallback context) {
        return new ListenerWrapper(this, options, context);
    }

    private static void attachAdObject(com.adcolony.sdk.j ad, com.adcolony.sdk.k adObject) {
        ad.a(adObject);
    }

    private static String getAdName(com.adcolony.sdk.j ad) {
        return ad.d();
    }

    /**
     * Classifies an id by the boolean d() on the object that a_2.a(adId) returns. True yields the
     * REWARDED_VIDEO value and anything else yields INTERSTITIAL, so no third type is ever
     * returned. A null lookup result would throw NullPointerException.
     */
    private static int mapAdType(String adId) {
        return com.adcolony.sdk.a_2.a(adId).d() ? ISAdQualityAdType.REWARDED_VIDEO.getValue() : ISAdQualityAdType.INTERSTITIAL.getValue();
    }

    /**
     * Fetches the options object from the SDK and queries it with a decoded key; the result is
     * returned untyped.
     */
    private static Object lookupValue() {
        com.adcolony.sdk.g options = com.adcolony.sdk.a_2.e();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time is -1, 0 or 1, so startChar falls between 46919 and
        // 46921.
        char startChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46920);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is the hypotenuse of a zero vector, so offset is 0 here.
        int offset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        return options.d(decodeRolling(startChar, "", "", offset, "").intern());
    }

    /**
     * The four accessors below each read one field of the same SDK value object, and the handlers
     * return them unchanged.
     */
    private static int getIntValue(com.adcolony.sdk.l valueItem) {
        return valueItem.a();
    }

    private static String getNameValue(com.adcolony.sdk.l valueItem) {
        return valueItem.b();
    }

    private static String getCodeValue(com.adcolony.sdk.l valueItem) {
        return valueItem.c();
    }

    private static boolean isEnabled(com.adcolony.sdk.l valueItem) {
        return valueItem.d();
    }

    private static String getSdkName() {
        return com.adcolony.sdk.a_2.f();
    }

    /** Decodes an obfuscated string with a position-dependent XOR. */
    private static String decodeXor(String encryptedText, int argument) {
        // A null input yields a null array, so a non-null string is required for the length reads
        // below.
        char[] chars = encryptedText != null ? encryptedText.toCharArray() : null;
        // decodeArg and decodeIndex are static fields that ListenerWrapper.decodeXor also uses.
        // Holding DecodeState2.lock keeps two threads from overwriting each other's loop counter
        // mid-string.
        synchronized (DecodeState2.lock) {
            DecodeState2.decodeArg = argument;
            char[] decodedText = new char[chars.length];
            for (DecodeState2.decodeIndex = 0; DecodeState2.decodeIndex < chars.length;
                 DecodeState2.decodeIndex++) {
                // Each char is XORed with index times argument and with xorKey, then narrowed to
                // char, so only the low 16 bits of the product and key matter. At index 0 the
                // product term is 0, so the first char depends only on xorKey.
                char decodedChar = (char) (chars[DecodeState2.decodeIndex]
                        ^ DecodeState2.decodeIndex * DecodeState2.decodeArg
                        ^ xorKey);
                decodedText[DecodeState2.decodeIndex] = decodedChar;
            }
            String result = new String(decodedText);
            return result;
        }
    }

    /** Decodes an obfuscated string with a rolling keystream seeded from the given values. */
    private static String decodeRolling(char startIndex, String encryptedText, String seed,
                                        int encryptionKey, String rollingSeed) {
        // Note the argument roles: seed holds the chars that are output XOR-ed, while
        // encryptedText and rollingSeed become the two four-slot state arrays.
        char[] input = seed != null ? seed.toCharArray() : null;
        char[] rollingBase = rollingSeed != null ? rollingSeed.toCharArray() : null;
        char[] text = encryptedText != null ? encryptedText.toCharArray() : null;
        // currentIndex and currentChar are static fields, so the whole keystream run is held under
        // SharedState.monitor.
        synchronized (SharedState.monitor) {
            // Works on copies, so the state updates inside the loop never write back into the
            // arrays made from the caller's strings.
            char[] io = rollingBase.clone();
            char[] im = text.clone();
            // Folds startIndex into the first state char and encryptionKey into the third slot of
            // the other array. Since the loop indexes both arrays modulo 4, each must hold at
            // least four chars.
            io[0] = (char) (startIndex ^ io[0]);
            im[2] = (char) (im[2] + encryptionKey);
            int length = input.length;
            char[] output = new char[length];
            for (SharedState.currentIndex = 0; SharedState.currentIndex < length;
                 SharedState.currentIndex++) {
                // The loop uses the slots two and three ahead, wrapping at 4. At index 0 these are
                // 2 and 3; at index 1 they are 3 and 0.
                int temp = (SharedState.currentIndex + 2) % 4;
                int temp1 = (SharedState.currentIndex + 3) % 4;
                // The new keystream char is (io[i % 4] * 32718 + im[temp]) mod 65535.
                SharedState.currentChar = (char) ((io[SharedState.currentIndex % 4] * 32718
                        + im[temp]) % 65535);
                // This reads io[temp1] before the next line overwrites it, so swapping the two
                // lines would change every later char.
                im[temp1] = (char) ((io[temp1] * 32718 + im[temp]) / 65535);
                io[temp1] = SharedState.currentChar;
                // The output char is the fresh state char XORed with the input char and the three
                // static keys; only the low 16 bits of xorNoise survive the char cast.
                output[SharedState.currentIndex] =
                        (char) (io[temp1] ^ input[SharedState.currentIndex]
                                ^ xorNoise
                                ^ offsetKey
                                ^ maskChar);
            }
            String result = new String(output);
            return result;
        }
    }

    /**
     * Listener that reports each SDK callback through the owning adapter, then forwards it to the
     * wrapped listener when one is present. get() hands back that wrapped listener, so callers can
     * recover the original.
     */
    static class ListenerWrapper extends com.adcolony.sdk.k implements ValueSupplier {
        /**
         * Key for the nested decodeXor; only its low 16 bits reach the output chars.
         */
        private static long decodeKey = 3912397803204924861L;

        /**
         * Subtracted from every char in decodeShiftText after the per-call shift is added.
         */
        private static int decodeShift = 171;

        /**
         * Context passed unchanged to every reportEvent call made by this wrapper.
         */
        private ActionCallback context;
        /**
         * May be null; callbacks are then only reported and not forwarded.
         */
        private com.adcolony.sdk.k delegate;
        private AdColonyAdapter outer;

        ListenerWrapper(AdColonyAdapter outer, com.adcolony.sdk.k delegate, ActionCallback context) {
            this.outer = outer;
            this.delegate = delegate;
            this.context = context;
        }

        @Override // com.ironsource.adqualitysdk.sdk.strings.ValueSupplier
        public final Object get() {
            return getDelegate();
        }

        private com.adcolony.sdk.k getDelegate() {
            return this.delegate;
        }

        /**
         * Reports before forwarding, so the event is recorded even when the delegate is null or
         * later throws.
         */
        @Override
        public void onRequestFilled(com.adcolony.sdk.j ad) {
            this.outer.reportEvent(this, this.context, decodeXor("", TextUtils.lastIndexOf("", '0') + 49992).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(com.adcolony.sdk.n zone) {
            // Unlike the other callbacks, the reported argument here is the zone object rather
            // than the ad.
            this.outer.reportEvent(this, this.context, decodeXor("", Color.alpha(0) + 61231).intern(), zone);
            if (this.delegate != null) {
                this.delegate.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(com.adcolony.sdk.j ad) {
            int size = 37 - View.resolveSizeAndState(0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The event name is built with reverse set to true; every other decodeShiftText call
            // in the wrapper passes false.
            String key = decodeShiftText(size, true, "",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 35,
                    273 - ExpandableListView.getPackedPositionType(0L)).intern();
            this.outer.reportEvent(this, this.context, key, ad);
            if (this.delegate != null) {
                this.delegate.onOpened(ad);
            }
        }

        @Override
        public void onClosed(com.adcolony.sdk.j ad) {
            this.outer.reportEvent(this, this.context, decodeShiftText(ExpandableListView.getPackedPositionChild(0L) + 38, false, "",
                    5 - View.getDefaultSize(0, 0), 272 - ExpandableListView.getPackedPositionChild(0L)).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onClosed(ad);
            }
        }

        @Override
        public void onIAPEvent(com.adcolony.sdk.j ad, String productId, int engagementType) {
            // Besides the ad, the product id and the boxed engagement type are passed on as extra
            // event arguments.
            this.outer.reportEvent(this, this.context, decodeShiftText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39, false, "",
                    5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    270 - ExpandableListView.getPackedPositionChild(0L)).intern(), ad, productId, Integer.valueOf(engagementType));
            if (this.delegate != null) {
                this.delegate.onIAPEvent(ad, productId, engagementType);
            }
        }

        @Override
        public void onExpiring(com.adcolony.sdk.j ad) {
            AdColonyAdapter adColonyAdapter = this.outer;
            ActionCallback callContext = this.context;
            // Builds the argument array explicitly, but reports the same single ad argument that
            // the other callbacks pass directly.
            String key = decodeXor("", 11519 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
            Object[] eventArgs = new Object[1];
            eventArgs[0] = ad;
            adColonyAdapter.reportEvent(this, callContext, key, eventArgs);
            if (this.delegate != null) {
                this.delegate.onExpiring(ad);
            }
        }

        @Override
        public void onLeftApplication(com.adcolony.sdk.j ad) {
            this.outer.reportEvent(this, this.context, decodeXor("", 16822 - ImageFormat.getBitsPerPixel(0)).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onLeftApplication(ad);
            }
        }

        @Override
        public void onClicked(com.adcolony.sdk.j ad) {
            this.outer.reportEvent(this, this.context, decodeXor("", (ViewConfiguration.getTapTimeout() >> 16) + 48883).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onClicked(ad);
            }
        }

        @Override
        public void onAudioStopped(com.adcolony.sdk.j ad) {
            this.outer.reportEvent(this, this.context, decodeShiftText((android.os.Process.myPid() >> 22) + 43, false, "",
                    TextUtils.getTrimmedLength("") + 36, 273 - TextUtils.indexOf("", "", 0, 0)).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAudioStopped(ad);
            }
        }

        @Override
        public void onAudioStarted(com.adcolony.sdk.j ad) {
            this.outer.reportEvent(this, this.context, decodeXor("", 10512 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAudioStarted(ad);
            }
        }

        /** Decodes an obfuscated string with a position-dependent XOR. */
        private static String decodeXor(String text, int argument) {
            // Same scheme as the adapter's decodeXor but keyed by decodeKey. It locks the same
            // DecodeState2.lock, so both versions serialize against each other.
            char[] chars = text != null ? text.toCharArray() : null;
            synchronized (DecodeState2.lock) {
                DecodeState2.decodeArg = argument;
                char[] decoded = new char[chars.length];
                for (DecodeState2.decodeIndex = 0; DecodeState2.decodeIndex < chars.length; ++DecodeState2.decodeIndex) {
                    char decodedChar = (char) (chars[DecodeState2.decodeIndex]
                            ^ DecodeState2.decodeIndex * DecodeState2.decodeArg
                            ^ decodeKey);
                    decoded[DecodeState2.decodeIndex] = decodedChar;
                }
                String result = new String(decoded);
                return result;
            }
        }

        /** Decodes an obfuscated string by shifting, rotating and optionally reversing its characters. */
        private static String decodeShiftText(int size, boolean reverse, String text, int rotation, int shift) {
            // The loop reads size chars from text, so text must be non-null and at least size
            // long.
            char[] input = text != null ? text.toCharArray() : null;
            synchronized (CharCipherState.lockObj) {
                char[] result = new char[size];
                for (CharCipherState.index = 0; CharCipherState.index < size; CharCipherState.index++) {
                    CharCipherState.currentChar = input[CharCipherState.index];
                    result[CharCipherState.index] =
                            (char) (CharCipherState.currentChar + shift);
                    // Net effect per char is + shift - decodeShift, wrapping modulo 65536 through
                    // the char type.
                    result[CharCipherState.index] -= decodeShift;
                }
                // A positive rotation moves the first rotation chars to the end; for example,
                // "abcde" with rotation 2 becomes "cdeab". The rotation must not exceed size, or
                // the copy lengths go negative.
                if (rotation > 0) {
                    CharCipherState.shiftAmount = rotation;
                    char[] temp = new char[size];
                    // Copies into temp first, because both arraycopy calls read from the unrotated
                    // order while writing into result.
                    System.arraycopy(result, 0, temp, 0, size);
                    System.arraycopy(temp, 0, result, size - CharCipherState.shiftAmount,
                            CharCipherState.shiftAmount);
                    System.arraycopy(temp, CharCipherState.shiftAmount, result, 0,
                            size - CharCipherState.shiftAmount);
                }
                // Reversal runs after rotation, so the "cdeab" example would end as "baedc".
                if (reverse) {
                    char[] reversed = new char[size];
                    for (CharCipherState.index = 0; CharCipherState.index < size; CharCipherState.index++) {
                        reversed[CharCipherState.index] = result[size - CharCipherState.index - 1];
                    }
                    result = reversed;
                }
                String decoded = new String(result);
                return decoded;
            }
        }
    }

    /**
     * Mixed into every output char of decodeRolling together with offsetKey and maskChar; the char
     * cast keeps only its low 16 bits.
     */
    private static long xorNoise;

    /**
     * Second XOR term for decodeRolling output.
     */
    private static int offsetKey;

    /**
     * Third XOR term for decodeRolling output.
     */
    private static char maskChar = '\u5809';

    /**
     * Key for the adapter's decodeXor; like decodeKey in the wrapper, only its low 16 bits affect
     * the result.
     */
    private static long xorKey = 4971896816900292218L;
}
