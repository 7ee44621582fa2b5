package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveCorpAdapter extends AdapterBase {
  private static int sCounterA = 0;
  private static int sCounterB = 1;

    public FiveCorpAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        String sdkVersion = new StringBuilder().append(FiveAd.getSdkVersion()).toString();
        sCounterA = (sCounterB + 119) % 128;
        if (sCounterA % 2 != 0) {
            Object[] objects = null;
            int length = objects.length;
        }
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String className) {
        Class cls;
        String decryptString;
        long currentThreadTimeMillis;
        sCounterA = (sCounterB + 13) % 128;
        // Index of the Five SDK class matching the decoded name; -1 when none matches.
        int classIndex = 2;
        switch (className.hashCode()) {
            case -939888073:
                decryptString = decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", "", TextUtils.getOffsetBefore("", 0), "");
                if (className.equals(decryptString.intern())) {
                    sCounterB = (sCounterA + 47) % 128;
                    break;
                }
                classIndex = -1;
                break;
            case -853874964:
                decryptString = decryptString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), "", "", android.os.Process.myTid() >> 22, "");
                if (className.equals(decryptString.intern())) {
                    sCounterB = (sCounterA + 93) % 128;
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -624329424:
                currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                decryptString = decryptString((char) (31500 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), "", "", MotionEvent.axisFromString("") + 1, "");
                if (className.equals(decryptString.intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -189625759: {
                int[] encoded = new int[]{};
                float minVolume = AudioTrack.getMinVolume();
                decryptString = decodeToString(encoded, 18 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)));
                if (className.equals(decryptString.intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -6611420:
                decryptString = decodeToString(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 15);
                if (className.equals(decryptString.intern())) {
                    sCounterA = (sCounterB + 125) % 128;
                    if (sCounterA % 2 != 0) {
                        classIndex = 11;
                        break;
                    }
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case 400045039: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                decryptString = decodeToString(new int[]{}, 24 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                if (className.equals(decryptString.intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 636996201:
                if (className.equals(decodeToString(new int[]{}, 14 - (android.os.Process.myTid() >> 22)).intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case 890103511:
                decryptString = decryptString((char) Color.green(0), "", "", -1075879599 - View.getDefaultSize(0, 0), "");
                if (className.equals(decryptString.intern())) {
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            case 1252059573:
                if (className.equals(decodeToString(new int[]{}, 17 + TextUtils.indexOf("", "")).intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 1508614908:
                decryptString = decodeToString(new int[]{}, 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                if (className.equals(decryptString.intern())) {
                    sCounterA = (sCounterB + 121) % 128;
                    if (sCounterA % 2 != 0) {
                        classIndex = 71;
                        break;
                    }
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 1942443945:
                decryptString = decryptString((char) Color.argb(0, 0, 0, 0), "", "", TextUtils.getOffsetAfter("", 0), "");
                if (className.equals(decryptString.intern())) {
                    sCounterB = (sCounterA + 59) % 128;
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case 2104624789:
                if (!(className.equals(decodeToString(new int[]{}, 6 - ExpandableListView.getPackedPositionType(0L)).intern()))) {
                    classIndex = -1;
                    break;
                }
                classIndex = 0;
                break;
            default:
                classIndex = -1;
                break;
        }
        switch (classIndex) {
            case 0:
                cls = FiveAd.class;
                break;
            case 1:
                cls = CreativeType.class;
                break;
            case 2:
                cls = FiveAdConfig.class;
                break;
            case 3:
            case 4:
                cls = FiveAdCustomLayout.class;
                break;
            case 5:
                cls = FiveAdFormat.class;
                break;
            case 6:
                cls = FiveAdInterface.class;
                break;
            case 7:
                cls = FiveAdInterstitial.class;
                break;
            case 8:
                cls = FiveAdListener.class;
                break;
            case 9:
                cls = FiveAdVideoReward.class;
                break;
            case 10:
                cls = WebViewRequestInterceptor.class;
                break;
            case 11:
                cls = FiveAdState.class;
                break;
            default:
                cls = null;
                break;
        }
        return cls;
    }

    @Override
    final Map<String, MethodHandler> getHandlers() {
        HashMap<String, MethodHandler> handlers = new HashMap<>();
        String decryptString = decryptString((char) Gravity.getAbsoluteGravity(0, 0), "", "", TextUtils.getCapsMode("", 0, 0), "");
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getAppId((FiveAdConfig) params.get(0));
            }
        });
        decryptString = decryptString((char) Color.red(0), "", "", -1 - (byte) KeyEvent.getModifierMetaStateMask(), "");
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getSlotId((FiveAdInterface) params.get(0));
            }
        });
        float length = PointF.length(0.0f, 0.0f);
        decryptString = decryptString((char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), "", "", (ViewConfiguration.getWindowTouchSlop() >> 8) - 589559513, "");
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getFiveAdTag((FiveAdInterface) params.get(0));
            }
        });
        decryptString = decodeToString(new int[]{}, 30 - Color.red(0));
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getCreativeType((FiveAdInterface) params.get(0));
            }
        });
        decryptString = decryptString((char) (31086 - KeyEvent.getDeadChar(0, 0)), "", "", -1839872095 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "");
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getAdParameter((FiveAdInterface) params.get(0));
            }
        });
        decryptString = decodeToString(new int[]{}, 26 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getListener((FiveAdInterface) params.get(0));
            }
        });
        char keyChar = (char) (51817 + TextUtils.getOffsetAfter("", 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decryptString = decryptString(keyChar, "", "", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, "");
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                setListener((FiveAdInterface) params.get(0), (FiveAdListener) params.get(1));
                return null;
            }
        });
        decryptString = decryptString((char) (50167 + TextUtils.getOffsetBefore("", 0)), "", "", -1 - TextUtils.lastIndexOf("", '0'), "");
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getAdInstance();
            }
        });
        decryptString = decodeToString(new int[]{}, 36 + TextUtils.lastIndexOf("", '0', 0, 0));
        handlers.put(decryptString.intern(), new MethodHandler() {
            @Override
            public final Object invoke(List<Object> params, ActionCallback callback) {
                return getAdvertiserName((FiveAdCustomLayout) params.get(0));
            }
        });
        sCounterB = (sCounterA + 21) % 128;
        if (sCounterB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return handlers;
    }

    private static String getAppId(FiveAdConfig config) {
        sCounterB = (sCounterA + 109) % 128;
        boolean shouldFail = sCounterB % 2 == 0;
        String appId = config.appId;
        if (shouldFail) {
            Object obj = null;
            obj.hashCode();
        }
        return appId;
    }

    private static String getSlotId(FiveAdInterface fad) {
        sCounterA = (sCounterB + 21) % 128;
        String slotId = fad.getSlotId();
        sCounterB = (sCounterA + 47) % 128;
        if (sCounterB % 2 == 0) {
            Object[] objects = null;
            int length = objects.length;
        }
        return slotId;
    }

    private static String getFiveAdTag(FiveAdInterface fad) {
        sCounterB = (sCounterA + 83) % 128;
        String fiveAdTag = fad.getFiveAdTag();
        sCounterA = (sCounterB + 17) % 128;
        return fiveAdTag;
    }

    private static CreativeType getCreativeType(FiveAdInterface fad) {
        sCounterA = (sCounterB + 111) % 128;
        CreativeType creativeType = fad.getCreativeType();
        sCounterA = (sCounterB + 31) % 128;
        if (sCounterA % 2 != 0) {
            int failure = 32 / 0;
            return creativeType;
        }
        return creativeType;
    }

    private static String getAdParameter(FiveAdInterface fad) {
        sCounterA = (sCounterB + 61) % 128;
        String adParameter = fad.getAdParameter();
        sCounterB = (sCounterA + 15) % 128;
        if (sCounterB % 2 == 0) {
            int failure = 57 / 0;
            return adParameter;
        }
        return adParameter;
    }

    private static FiveAdListener getListener(FiveAdInterface fad) {
        sCounterA = (sCounterB + 37) % 128;
        FiveAdListener listener = fad.getListener();
        sCounterB = (sCounterA + 27) % 128;
        if (sCounterB % 2 != 0) {
            return listener;
        }
        int failure = 86 / 0;
        return listener;
    }

    private static void setListener(FiveAdInterface fad, FiveAdListener listener) {
        sCounterB = (sCounterA + 79) % 128;
        boolean shouldFail = sCounterB % 2 == 0;
        fad.setListener(listener);
        if (shouldFail) {
            Object obj = null;
            obj.hashCode();
        }
        sCounterB = (sCounterA + 81) % 128;
        if (sCounterB % 2 == 0) {
            int failure = 17 / 0;
        }
    }

    private static FiveAd getAdInstance() {
        FiveAd singleton;
        sCounterA = (sCounterB + 3) % 128;
        if (sCounterA % 2 != 0) {
            singleton = FiveAd.getSingleton();
            Object obj = null;
            obj.hashCode();
        } else {
            singleton = FiveAd.getSingleton();
        }
        sCounterA = (sCounterB + 47) % 128;
        return singleton;
    }

    private static String getAdvertiserName(FiveAdCustomLayout customLayout) {
        sCounterA = (sCounterB + 49) % 128;
        String advertiserName = customLayout.getAdvertiserName();
        sCounterB = (sCounterA + 111) % 128;
        if (sCounterB % 2 != 0) {
            return advertiserName;
        }
        Object[] objects = null;
        int length = objects.length;
        return advertiserName;
    }

    private static int[] sKeyTable = new int[]{};
    private static long sSeedKey = 8709647199208837419L;
    private static int sSalt = 0;
    private static char sPad = '\u0000';

    // Decodes an encrypted string constant stored as packed int pairs.
    private static String decodeToString(int[] encoded, int length) {
        String result;
        synchronized (DecodeState.LOCK) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            int[] keyTable = (int[]) sKeyTable.clone();
            for (DecodeState.cursorChar = 0; DecodeState.cursorChar < encoded.length; DecodeState.cursorChar += 2) {
                block[0] = (char) (encoded[DecodeState.cursorChar] >> 16);
                block[1] = (char) encoded[DecodeState.cursorChar];
                block[2] = (char) (encoded[DecodeState.cursorChar + 1] >> 16);
                block[3] = (char) encoded[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (block[0] << 16) + block[1];
                DecodeState.currentChar = (block[2] << 16) + block[3];
                DecodeState.reverseArray(keyTable);
                for (int round = 0; round < 16; round++) {
                    DecodeState.maskChar = DecodeState.maskChar ^ keyTable[round];
                    DecodeState.currentChar = DecodeState.lookupTable(DecodeState.maskChar) ^ DecodeState.currentChar;
                    int swap = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = swap;
                }
                int swap = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = swap;
                DecodeState.currentChar = swap ^ keyTable[16];
                DecodeState.maskChar ^= keyTable[17];
                block[0] = (char) (DecodeState.maskChar >>> 16);
                block[1] = (char) DecodeState.maskChar;
                block[2] = (char) (DecodeState.currentChar >>> 16);
                block[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keyTable);
                output[DecodeState.cursorChar << 1] = block[0];
                output[(DecodeState.cursorChar << 1) + 1] = block[1];
                output[(DecodeState.cursorChar << 1) + 2] = block[2];
                output[(DecodeState.cursorChar << 1) + 3] = block[3];
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes an encrypted string constant with a rolling character key.
    private static String decryptString(char xorKey, String mixString, String encoded, int offset, String keyString) {
        char[] keyChars = keyString != null ? keyString.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] mixChars = mixString != null ? mixString.toCharArray() : null;
        String result;
        synchronized (SharedState.monitor) {
            char[] key = (char[]) keyChars.clone();
            char[] mix = (char[]) mixChars.clone();
            key[0] = (char) (xorKey ^ key[0]);
            mix[2] += (char) offset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            for (SharedState.currentIndex = 0; SharedState.currentIndex < length; SharedState.currentIndex++) {
                int mixIndex = (SharedState.currentIndex + 2) % 4;
                int slot = (SharedState.currentIndex + 3) % 4;
                SharedState.currentChar = (char) (((key[SharedState.currentIndex % 4] * 32718) + mix[mixIndex]) % 65535);
                mix[slot] = (char) (((key[slot] * 32718) + mix[mixIndex]) / 65535);
                key[slot] = SharedState.currentChar;
                decoded[SharedState.currentIndex] = (char) (int) (key[slot] ^ encodedChars[SharedState.currentIndex] ^ sSeedKey ^ sSalt ^ sPad);
            }
            result = new String(decoded);
        }
        return result;
    }
}
