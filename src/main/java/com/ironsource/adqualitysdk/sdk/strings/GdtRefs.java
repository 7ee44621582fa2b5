/*
 * Supplies one ad network's adapter settings through the ConfigSource methods: a class name, the
 * GDTAdSdk class, a pair of strings as credentials, a ModuleRef descriptor and an adapter name.
 * Each string is rebuilt at call time by decryptChars and then interned, so repeated calls return
 * one shared instance. Each method also advances the static counters flowState and flowStep modulo
 * 128 and branches on their parity. decryptChars holds SharedState.monitor for its whole run
 * because its loop index and working char live in SharedState statics.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtRefs implements ConfigSource {

    /**
     * Mixed into every output char at the XOR step in decryptChars, together with decodeIntMask
     * and decodeCharMask.
     */
    private static long decodeKey = 9155107239218323335L;

    private static int decodeIntMask = 0;

    private static char decodeCharMask = 0;

    /**
     * flowState and flowStep stay in 0..127 because every write takes % 128; each method sets one
     * of them from the other.
     */
    private static int flowState = 0;

    private static int flowStep = 1;

    @Override
    public final String getClassName() {
        // Starting from flowState 0, this sets flowStep to 121 % 128 = 121.
        int step = flowState + 121;
        flowStep = step % 128;
        int parity = step % 2;
        // The seed is XORed into the first key char and the int offset is added, cut to a char, to
        // the third state char.
        String className = decryptChars((char) (4966 - KeyEvent.normalizeMetaState(0)), "", "", -720274163 - MotionEvent.axisFromString(""), "").intern();
        int nextStep = flowStep + 15;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? '\f' : 'U') != '\f') {
            ((GdtRefs) null).superHashCode();
            return className;
        }
        return className;
    }

    @Override
    public final Class getAdapterClass() {
        int step = flowStep + 43;
        flowState = step % 128;
        int parity = step % 2;
        // Executing this class literal needs GDTAdSdk on the classpath at run time.
        Class<GDTAdSdk> adapterClass = GDTAdSdk.class;
        int nextStep = flowState + 17;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return adapterClass;
    }

    @Override
    public final Request.KeyPair getCredentials() {
        // The two decrypted strings become the first and second members of the key pair, in that
        // order.
        Request.KeyPair keyPair = new Request.KeyPair(decryptChars((char) (TextUtils.indexOf("", '0', 0) + 56757), "", "", ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern(), decryptChars((char) (ImageFormat.getBitsPerPixel(0) + 63092), "", "", KeyEvent.normalizeMetaState(0) - 468008862, "").intern());
        int step = flowStep + 67;
        flowState = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    @Override
    public final AdapterDescriptor getDescriptor() {
        ModuleRef moduleRef = new ModuleRef(decryptChars((char) (ViewConfiguration.getWindowTouchSlop() >> 8), "", "", AndroidCharacter.getMirror('0') + 2142199183, "").intern());
        int step = flowStep + 41;
        flowState = step % 128;
        if ((step % 2 == 0 ? (char) 4 : 24) != 24) {
            return moduleRef;
        }
        Object[] nullArray = null;
        int arrayLength = nullArray.length;
        return moduleRef;
    }

    @Override
    public final String getAdapterName() {
        int step = flowState + 107;
        flowStep = step % 128;
        int parity = step % 2;
        String name = decryptChars((char) (KeyEvent.getMaxKeyCode() >> 16), "", "", 2142199231 - Gravity.getAbsoluteGravity(0, 0), "").intern();
        int nextStep = flowStep + 87;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    /**
     * Rebuilds a string one char at a time from a key stream driven by four-char key and state
     * arrays. Because indices reach 3, key and state need at least four chars. The lock is
     * required because SharedState.currentIndex and currentChar are shared statics; two unlocked
     * callers would advance the same index and garble both results.
     */
    private static String decryptChars(char seed, String stateText, String encoded, int offset, String keyText) {
        char[] keyChars;
        char[] encodedChars;
        char[] stateChars;
        synchronized (SharedState.monitor) {
            if (keyText != null) {
                keyChars = String.copyValueOf(keyText.toCharArray()).toCharArray();
            } else {
                keyChars = null;
            }
            if (encoded != null) {
                encodedChars = String.copyValueOf(encoded.toCharArray()).toCharArray();
            } else {
                encodedChars = null;
            }
            if (stateText != null) {
                stateChars = String.copyValueOf(stateText.toCharArray()).toCharArray();
            } else {
                stateChars = null;
            }
            // Key and state are rewritten on every iteration, so the loop works on clones.
            char[] key = (char[]) keyChars.clone();
            char[] state = (char[]) stateChars.clone();
            key[0] = (char) (key[0] ^ seed);
            // The offset is cast to char first, so only its low 16 bits are added, and the sum
            // wraps modulo 65536.
            state[2] = (char) (state[2] + ((char) offset));
            char[] decoded = new char[encodedChars.length];
            SharedState.currentIndex = 0;
            while (SharedState.currentIndex < encodedChars.length) {
                // For index 0 the slots are 2 and 3; for index 1 they are 3 and 0, so the slots
                // rotate through all four.
                int nextSlot = (SharedState.currentIndex + 2) % 4;
                int lastSlot = (SharedState.currentIndex + 3) % 4;
                // Example with state[next] = 1 and key = 3: 1 + 3 * 32718 = 98155, and 98155 %
                // 65535 = 32620.
                SharedState.currentChar = (char) ((state[nextSlot] + (key[SharedState.currentIndex % 4] * 32718)) % 65535);
                // This keeps the carry of the same sum; for the same example it is 98155 / 65535 =
                // 1.
                state[lastSlot] = (char) ((state[nextSlot] + (key[lastSlot] * 32718)) / 65535);
                key[lastSlot] = SharedState.currentChar;
                // The long XOR promotes the whole expression to long, and the char cast keeps only
                // the low 16 bits.
                decoded[SharedState.currentIndex] = (char) (encodedChars[SharedState.currentIndex] ^ key[lastSlot] ^ (decodeKey ^ decodeIntMask) ^ decodeCharMask);
                SharedState.currentIndex++;
            }
            keyText = new String(decoded);
        }
        return keyText;
    }

    // Called on a null reference to raise a NullPointerException on some call paths.
    private int superHashCode() {
        return super.hashCode();
    }
}
