/*
 * Gathers small helpers: running an AsyncTask, reading two clocks, decrypting a Base64 payload
 * with a password-derived key, parsing hex and uniting two lists. Cipher names, charsets and error
 * texts come from decodeString, an XOR decoder whose loop index and key live in XorDecodeState, so
 * it holds that lock while running. decrypt relies on hexToBytes for the IV and salt and reports
 * failures through ErrorReporter instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class TaskRunner {
    private static long stringKey = -7110303968782516813L;
    private static int flowState = 0;
    private static int flowStep = 1;

    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        // The char comparison is only a version test. On API 11 and above the task runs on the
        // shared thread pool, so tasks can run in parallel; older versions fall back to plain
        // execute.
        if (((Build.VERSION.SDK_INT >= 11) ? (char) '\r' : 'a') != '\r') {
            task.execute(params);
            int i = flowStep + 69;
            flowState = i % 128;
            if (i % 2 == 0) {
                return;
            }
            int i1 = 90 / 0;
            return;
        }
        int i2 = flowState + 117;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public static long getCurrentTimeMillis() {
        int i = flowState + 73;
        flowStep = i % 128;
        int i2 = i % 2;
        // Wall-clock time, which can jump when the device clock is changed, so getElapsedRealtime
        // suits intervals better.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        int i3 = flowStep + 125;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return timeInMillis;
    }

    public static long getElapsedRealtime() {
        int i = flowState + 19;
        flowStep = i % 128;
        int i2 = i % 2;
        // Milliseconds since boot, including deep sleep, which never goes backwards and so suits
        // measuring durations.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = flowStep + 15;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return elapsedRealtime;
    }

    public static String decrypt(String encoded, String password, String ivHex, String saltHex) {
        StringBuilder stringbuilder = new StringBuilder();
        try {
            // Flag 0 is Base64.DEFAULT. If the decoded input is shorter than 16 bytes, copyOfRange
            // throws, the outer catch reports it and an empty string is returned.
            byte[] decoded = Base64.decode(encoded.getBytes(), 0);
            // The first 16 bytes of the decoded input are skipped.
            byte[] cipherText = Arrays.copyOfRange(decoded, 16, decoded.length);
            InputStream inputStream = null;
            try {
                byte[] iv = hexToBytes(ivHex);
                byte[] salt = hexToBytes(saltHex);
                Cipher instance = Cipher.getInstance(decodeString("", View.MeasureSpec.getSize(0) + 1913).intern());
                // The key is derived from the password and salt with a single iteration and a
                // 256-bit length. Mode 2 below is Cipher.DECRYPT_MODE, and only the first
                // block-size bytes of the IV are used, so ivHex must supply at least that many.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                long uptimeMillis = SystemClock.uptimeMillis();
                instance.init(2,
                        SecretKeyFactory.getInstance(
                                decodeString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13498).intern(),
                                decodeString("", View.combineMeasuredStates(0, 0) + 5741).intern())
                                .generateSecret(pBEKeySpec),
                        new IvParameterSpec(iv, 0, instance.getBlockSize()));
                inputStream = new CipherInputStream(new ByteArrayInputStream(cipherText), instance);
                decodeString("", 5021 - Gravity.getAbsoluteGravity(0, 0)).intern();
                // Plaintext is read in 8192-byte chunks until read returns -1, and each chunk is
                // turned into text and appended. If an exception interrupts this, whatever was
                // appended so far is still returned.
                byte[] buffer = new byte[8192];
                int read = inputStream.read(buffer);
                int i = flowState + 69;
                flowStep = i % 128;
                int i2 = i % 2;
                while (read >= 0) {
                    stringbuilder.append(new String(buffer, 0, read,
                            decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5021).intern()));
                    read = inputStream.read(buffer);
                    int i3 = flowStep + 121;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                }
            } catch (Throwable th) {
                ErrorReporter.report(decodeString("", 3083 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                        decodeString("", TextUtils.getCapsMode("", 0, 0) + 64433).intern(), th, false);
            } finally {
                // Closing is tried in every outcome, and a failure to close is ignored so it
                // cannot replace the result.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable th2) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(decodeString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3082).intern(),
                    decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 51047).intern(), th2, false);
        }
        return stringbuilder.toString();
    }

    /**
     * Expects an even-length string of hex digits, high nibble first: 1f gives (1 << 4) + 15 = 31.
     * An odd length throws at charAt(i3 + 1).
     */
    private static byte[] hexToBytes(String hexString) {
        int i = flowStep + 7;
        flowState = i % 128;
        int i2 = i % 2;
        int length = hexString.length();
        byte[] bArr = new byte[(length / 2)];
        int i3 = 0;
        while (true) {
            if ((i3 < length ? '8' : '?') != '8') {
                return bArr;
            }
            int i4 = flowState + 21;
            flowStep = i4 % 128;
            if ((i4 % 2 != 0 ? '?' : '6') == '?') {
                bArr[i3 / 2] = (byte) ((Character.digit(hexString.charAt(i3), 16) << 4) + Character.digit(hexString.charAt(i3 + 1), 16));
                i3 += 2;
            } else {
                bArr[i3 / 4] = (byte) ((Character.digit(hexString.charAt(i3), 52) >> 5) / Character.digit(hexString.charAt(i3 << 0), 56));
                i3 += 120;
            }
        }
    }

    /**
     * Returns each distinct element of a and b once, in HashSet order rather than input order. a
     * must not be null, while a null b just yields the distinct elements of a.
     */
    public static List union(List a, List b) {
        List list = null;
        Set hashSet = new HashSet(a);
        if (!(b == null)) {
            int i = flowState + 81;
            flowStep = i % 128;
            if ((i % 2 == 0 ? '-' : '7') == '-') {
                hashSet.addAll(b);
                list.hashCode();
            } else {
                hashSet.addAll(b);
            }
            int i2 = flowStep + 51;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        return new ArrayList(hashSet);
    }

    private static String decodeString(String str, int seed) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = seed;
            char[] cArr = new char[charArray.length];
            for (XorDecodeState.index = 0; XorDecodeState.index < charArray.length; XorDecodeState.index = XorDecodeState.index + 1) {
                // Each char is XORed with index times seed and with stringKey. Multiplication
                // binds before XOR, and the cast keeps only the low 16 bits.
                cArr[XorDecodeState.index] = (char) (int) (charArray[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ stringKey);
            }
            return new String(cArr);
        }
    }
}
