/*
 * Computes a hex-encoded HMAC signature of a string. sign strips two regex patterns from the
 * input, MACs the remaining bytes with a fixed key and hex-encodes the result; if any step throws,
 * it logs and returns null. Every algorithm name, key, charset, pattern and log text comes from
 * xteaDecrypt, which shares a static index with its other callers and so runs under
 * TeaDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    private static char key0 = '\u53b2';
    private static char key1 = '\u092e';
    private static char key2 = '\ufa3a';
    private static char key3 = '\ufc9f';
    private static int flowState = 0;
    private static int flowStep = 1;

    public static String sign(String input) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[0]));
            // The key bytes use the same decoded charset name as the message, and the key spec
            // takes its algorithm from the Mac, so the two always match.
            mac.init(new SecretKeySpec(xteaDecrypt("", 34 + View.resolveSize(0, 0)).intern().getBytes(xteaDecrypt("", 5 - View.getDefaultSize(0, 0)).intern()), mac.getAlgorithm()));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // Each sign comparison in these calls yields -1, 0 or 1, so the length passed to
            // xteaDecrypt is a small constant shifted by that sign.
            String replaceAll = input.replaceAll(xteaDecrypt("", 1 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern(), "");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            signature = HexCodec.encode(mac.doFinal(replaceAll.replaceAll(xteaDecrypt("", elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1).intern(), "").getBytes(xteaDecrypt("", (ViewConfiguration.getEdgeSlop() >> 16) + 5).intern())));
        } catch (Exception e) {
            Logger.log(xteaDecrypt("", (KeyEvent.getMaxKeyCode() >> 16) + 9).intern(), xteaDecrypt("", (ViewConfiguration.getScrollBarSize() >> 8) + 7).intern() + e.getLocalizedMessage());
            return null;
        }
        int i = flowStep + 59;
        flowState = i % 128;
        if (i % 2 == 0) {
            return signature;
        }
        int length = ((Object[]) null).length;
        return signature;
    }

    /**
     * Decodes str two chars at a time with 16 rounds of a TEA-style inverse and returns the first
     * length chars. str must have an even number of chars and length must not exceed it, or
     * indexing fails.
     */
    private static String xteaDecrypt(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (TeaDecodeState.lock) {
            char[] cArr = new char[chars.length];
            TeaDecodeState.index = 0;
            char[] pair = new char[2];
            while (true) {
                if (TeaDecodeState.index < chars.length) {
                    pair[0] = chars[TeaDecodeState.index];
                    pair[1] = chars[TeaDecodeState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // By precedence each step is (p0 + sum) ^ ((p0 << 4) + key2) ^ ((p0 >>> 5)
                        // + key3), and the compound assignment narrows back to char, so all
                        // arithmetic wraps modulo 65536.
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                        sum -= 40503;
                    }
                    cArr[TeaDecodeState.index] = pair[0];
                    cArr[TeaDecodeState.index + 1] = pair[1];
                    TeaDecodeState.index = TeaDecodeState.index + 2;
                } else {
                    String str2 = new String(cArr, 0, length);
                    return str2;
                }
            }
        }
    }
}
