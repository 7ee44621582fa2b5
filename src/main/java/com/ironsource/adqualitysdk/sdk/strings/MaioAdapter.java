/*
 * Resolves class names to maio SDK classes, registers one handler that installs a listener with
 * MaioAds, and reports the SDK version. Names are matched by hash code first, then by equals
 * against a string from decodeString. decodeString reverses 16 rounds of a TEA-style mix on
 * character pairs while holding SyncFlags.lock. callDepth and stateIndex are static counters
 * shared across instances and kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdapterBase {
    private static int callDepth;
    private static int stateIndex = 1;
    /**
     * In decodeString, keyChar and saltChar are used to update the second char of each pair, and
     * leftChar and rightChar the first.
     */
    private static char leftChar = (char) 21683;
    private static char rightChar = (char) 8648;
    private static char keyChar = (char) 44781;
    private static char saltChar = (char) 41855;

    public MaioAdapter(String adapterName) {
        super(adapterName);
    }

    @Override
    public final String getSdkVersion() {
        int i = (stateIndex + 121) % 128;
        callDepth = i;
        int i2 = i % 2;
        // The version comes straight from MaioAds.getSdkVersion; the counter updates before and
        // after it only touch the static fields.
        String sdkVersion = MaioAds.getSdkVersion();
        int i3 = (callDepth + 107) % 128;
        stateIndex = i3;
        int i4 = i3 % 2;
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String className) {
        // index selects the class in the second switch; it stays -1, and so yields null, when no
        // name matches.
        int index = -1;
        switch (className.hashCode()) {
            case -1799290762: {
                float minVolume = AudioTrack.getMinVolume();
                if ((className.equals(decodeString("",
                        7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()) ? 1 : 0) != 1) {
                    break;
                }
                index = 0;
                break;
            }
            case -1455130644:
                if (className.equals(decodeString("",
                        39 - android.os.Process.getGidForName("")).intern())) {
                    // Counter update only; parity is never read and the chosen index is
                    // unaffected.
                    int counter = stateIndex + 3;
                    callDepth = counter % 128;
                    int parity = counter % 2;
                    index = 2;
                }
                break;
            case -1303622385:
                if (className.equals(decodeString("",
                        TextUtils.getOffsetAfter("", 0) + 24).intern())) {
                    index = 7;
                }
                break;
            case -1069735125:
                if ((className.equals(decodeString("",
                        15 - View.MeasureSpec.getMode(0)).intern()) ? 77 : 76) != 76) {
                    index = 5;
                }
                break;
            case -278703286:
                if (className.equals(decodeString("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 16).intern())) {
                    index = 6;
                }
                break;
            case 357386522:
                if (className.equals(decodeString("",
                        19 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    index = 3;
                }
                break;
            case 1819361677: {
                if ((className.equals(decodeString("",
                        20 - (android.os.Process.myTid() >> 22)).intern()) ? 71 : 94) != 71) {
                    break;
                }
                int counter = stateIndex + 25;
                callDepth = counter % 128;
                int parity = counter % 2;
                index = 1;
                break;
            }
            case 1914325723:
                if (className.equals(decodeString("",
                        View.getDefaultSize(0, 0) + 39).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Several indices share a class: 1 and 2 map to AdFullscreenActivity, and 3 and 4 to
        // HtmlBasedAdActivity.
        switch (index) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        Map<String, AdapterBase.MethodHandler> map = new HashMap<>();
        // The map's single key is a decoded name. Its handler casts args.get(0) to
        // MaioAdsListenerInterface, so an empty list or a value of another type throws.
        map.put(decodeString("",
                18 - View.resolveSizeAndState(0, 0, 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                int i = (stateIndex + 19) % 128;
                callDepth = i;
                boolean z = i % 2 != 0;
                // The listener is set before the parity branch, so it is installed on either path.
                MaioAdapter.setListener((MaioAdsListenerInterface) args.get(0));
                if (!z) {
                    return null;
                }
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return null;
                } finally {
                }
            }
        });
        // This counter update runs after the handler is created, not when the handler is invoked.
        int i = (callDepth + 71) % 128;
        stateIndex = i;
        int i2 = i % 2;
        return map;
    }

    /**
     * Wraps MaioAds.setMaioAdsListener and updates the shared counters before and after the call.
     */
    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = (callDepth + 77) % 128;
        stateIndex = i;
        int i2 = i % 2;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        int i3 = (callDepth + 21) % 128;
        stateIndex = i3;
        int i4 = i3 % 2;
    }

    // Decrypts character pairs with 16 TEA-style rounds keyed by the four key chars
    private static String decodeString(String str, int length) {
        // str must be non-null; its chars are read in pairs, so it needs an even length.
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (SyncFlags.lock) {
            // The output array matches the input length, and the whole method holds SyncFlags.lock
            // because offset is a shared static field.
            char[] cArr2 = new char[cArr.length];
            SyncFlags.offset = 0;
            char[] cArr3 = new char[2];
            while (SyncFlags.offset < cArr.length) {
                cArr3[0] = cArr[SyncFlags.offset];
                cArr3[1] = cArr[SyncFlags.offset + 1];
                // sum starts at 58224 and drops by 40503 each round. The compound -= on a char
                // narrows the result, so each half wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The second char is updated first, from the first char, then the first char
                    // from the new second one. Swapping this order would change every output.
                    cArr3[1] -= cArr3[0] + sum ^ (cArr3[0] << 4) + keyChar ^ (cArr3[0] >>> 5) + saltChar;
                    cArr3[0] -= cArr3[1] + sum ^ (cArr3[1] << 4) + leftChar ^ (cArr3[1] >>> 5) + rightChar;
                    sum -= 40503;
                }
                cArr2[SyncFlags.offset] = cArr3[0];
                cArr2[SyncFlags.offset + 1] = cArr3[1];
                SyncFlags.offset += 2;
            }
            // Only the first length chars are kept, and length must not exceed the decoded array's
            // size.
            result = new String(cArr2, 0, length);
        }
        return result;
    }

}
