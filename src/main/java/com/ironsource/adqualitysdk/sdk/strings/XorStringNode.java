/*
 * A statement whose process returns a new result marked done, which makes an enclosing
 * CompositeStringNode stop at it and hand that result up. toString returns text from decodeXor,
 * which XORs entries of keyChars with an index-based value and a single key char while holding
 * CharCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class XorStringNode extends Statement {

    private static long xorMultiplier = 1982556843616033168L;
    /**
     * Source chars for decodeXor, read from arrayOffset onward, so it needs at least arrayOffset +
     * length entries.
     */
    private static char[] keyChars = {};
    // counters whose parity selects between branches
    private static int stateCounter = 1;
    private static int tickCounter = 0;

    @Override
    public final EvalResult process(ActionTarget actionTarget, BridgeCall bridgeCall) {
        EvalResult result = new EvalResult(null);
        result.markDone();
        stateCounter = (tickCounter + 83) % 128;
        boolean condition = ((tickCounter + 83) % 2) != 0;
        return result;
    }

    @Override
    public final String toString() {
        stateCounter = (tickCounter + 105) % 128;
        boolean parity = (tickCounter + 105) % 2 == 0;
        String decoded = decodeXor((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                8 - ImageFormat.getBitsPerPixel(0),
                TextUtils.indexOf("", "", 0)).intern();
        int step = stateCounter + 45;
        tickCounter = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode(); // will throw NullPointerException
        }
        return decoded;
    }

    private static String decodeXor(char key, int length, int arrayOffset) {
        String resultString;
        synchronized (CharCipher.lock) {
            char[] result = new char[length];
            for (CharCipher.index = 0; CharCipher.index < length; CharCipher.index++) {
                // Char i is keyChars[i + arrayOffset] XOR the low 16 bits of i times xorMultiplier
                // XOR key; at index 0 the product is zero, so only key changes it.
                result[CharCipher.index] = (char) (keyChars[CharCipher.index + arrayOffset] ^ (CharCipher.index * xorMultiplier) ^ key);
            }
            resultString = new String(result);
        }
        return resultString;
    }
}
