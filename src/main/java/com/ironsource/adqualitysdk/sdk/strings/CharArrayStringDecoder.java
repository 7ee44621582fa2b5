/*
 * A relational expression node whose comparison accepts zero or negative results and whose
 * operator symbol is built at call time by decryptChars. Both overridden methods set the static
 * stateIndex from callCount. decryptChars reads the static keyChars and keyValue and holds
 * DecodeState.lock, because its loop index lives in the shared DecodeState.index.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class CharArrayStringDecoder extends RelationalExpression {
    private static int callCount;
    private static int stateIndex = 1;
    private static char[] keyChars = {'<', '\ubc11'};
    private static long keyValue = -593664658576065492L;

    public CharArrayStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean acceptsComparison(int result) {
        int step = callCount + 33;
        stateIndex = step % 128;
        int parity = step % 2;
        if ((result <= 0 ? 0 : 1) != 1) {
            int next = callCount + 29;
            stateIndex = next % 128;
            int nextParity = next % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String operatorSymbol() {
        int step = callCount + 123;
        stateIndex = step % 128;
        int parity = step % 2;
        String decoded = decryptChars((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                2 - (ViewConfiguration.getLongPressTimeout() >> 16), -1 - TextUtils.indexOf("", '0', 0, 0)).intern();
        int next = callCount + 3;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((CharArrayStringDecoder) null).baseHashCode();
                return decoded;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        return decoded;
    }

    // Decodes chars from keyChars by XOR-ing them with a position-based key and a mask.
    private static String decryptChars(char mask, int length, int offset) {
        String decoded;
        // The lock is needed because the loop counter is the static DecodeState.index; two
        // unlocked decodes would overwrite each other's position.
        synchronized (DecodeState.lock) {
            char[] output = new char[length];
            DecodeState.index = 0;

            while (DecodeState.index < length) {
                // Char i is keyChars[i + offset] XOR (i * keyValue) XOR mask, narrowed to 16 bits.
                // For i = 0 the product is zero, so the first char is just keyChars[offset] XOR
                // mask. length plus offset must not exceed keyChars.length, here 2.
                output[DecodeState.index] = (char) (int) (keyChars[DecodeState.index + offset] ^ DecodeState.index * keyValue ^ mask);
                ++DecodeState.index;
            }

            decoded = new String(output);
        }
        return decoded;
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
