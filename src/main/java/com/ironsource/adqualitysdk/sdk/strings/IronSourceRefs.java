/*
 * Supplies the IronSource adapter settings through ConfigSource: a class name, the IronSource
 * class, a two-string key pair, an ActivityRef descriptor and an adapter name. Every string comes
 * from decryptString, which XORs each char with its index times a per-call multiplier and with
 * decodeKey. The lock on DecodeState2.lock serialises callers because the index and multiplier are
 * kept in DecodeState2 statics.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceRefs implements ConfigSource {

    private static long decodeKey = 4636352171052040293L;

    private static int flowState = 0;

    private static int flowStep = 1;

    @Override
    public final String getClassName() {
        int step = flowStep + 119;
        flowState = step % 128;
        int parity = step % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds the sign of the uptime (-1, 0 or 1) to 21016, so a positive uptime gives 21017.
        int multiplier = 21016 + (elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1));
        String className = decryptString("", multiplier).intern();
        int nextStep = flowState + 73;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return className;
    }

    @Override
    public final Class getAdapterClass() {
        int step = flowState + 69;
        flowStep = step % 128;
        if ((step % 2 == 0 ? (char) 4 : 'Y') != 4) {
            return IronSource.class;
        }
        ((IronSourceRefs) null).superHashCode();
        return IronSource.class;
    }

    @Override
    public final Request.KeyPair getCredentials() {
        // The two parts use different base multipliers, 51407 and 31121, each adjusted by the same
        // shifted cache size in opposite directions.
        Request.KeyPair keyPair = new Request.KeyPair(decryptString("", 51407 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), decryptString("", 31121 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        int step = flowStep + 119;
        flowState = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    @Override
    public final AdapterDescriptor getDescriptor() {
        // The descriptor wraps its decoded string in an ActivityRef; getAdapterName starts from
        // the same base multiplier, 54727.
        ActivityRef activityRef = new ActivityRef(decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 54727).intern());
        int step = flowStep + 33;
        flowState = step % 128;
        if ((step % 2 != 0 ? '5' : 'J') != '5') {
            return activityRef;
        }
        ((IronSourceRefs) null).superHashCode();
        return activityRef;
    }

    @Override
    public final String getAdapterName() {
        int step = flowStep + 47;
        flowState = step % 128;
        int parity = step % 2;
        int multiplier = 54727 - (ViewConfiguration.getLongPressTimeout() >> 16);
        String name = decryptString("", multiplier).intern();
        int nextStep = flowState + 111;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return name;
        }
        int crash = 74 / 0;
        return name;
    }

    /**
     * Each output char is input[i] ^ (i * multiplier) ^ decodeKey; * binds tighter than ^, and the
     * char cast keeps the low 16 bits. At index 0 the product is 0, so the first char is XORed
     * only with decodeKey. At index 2 with multiplier 21017 the product is 42034.
     */
    private static String decryptString(String encoded, int multiplier) {
        char[] chars;
        synchronized (DecodeState2.lock) {
            if (encoded != null) {
                chars = String.copyValueOf(encoded.toCharArray()).toCharArray();
            } else {
                chars = null;
            }
            // The multiplier is stored in a shared static, so it must be set inside the lock,
            // before the loop reads it.
            DecodeState2.decodeArg = multiplier;
            char[] decoded = new char[chars.length];
            DecodeState2.decodeIndex = 0;
            while (DecodeState2.decodeIndex < chars.length) {
                decoded[DecodeState2.decodeIndex] = (char) (chars[DecodeState2.decodeIndex] ^ DecodeState2.decodeIndex * DecodeState2.decodeArg ^ decodeKey);
                DecodeState2.decodeIndex++;
            }
            encoded = new String(decoded);
        }
        return encoded;
    }

    // Called on a null reference to raise a NullPointerException on some call paths.
    private int superHashCode() {
        return super.hashCode();
    }
}
