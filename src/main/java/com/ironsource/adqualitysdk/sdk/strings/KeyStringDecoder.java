/*
 * A relational expression node that accepts only positive comparison results and builds its
 * operator symbol with decryptShifted. decryptShifted shifts each char, then rotates and
 * optionally reverses the result. Both overridden methods set the static stateIndex from
 * callCount. Decoding holds CharCipherState.lock because its index, current char and rotation are
 * static fields of CharCipherState that other decodes share.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class KeyStringDecoder extends RelationalExpression {
    private static int shiftOffset = 29;
    private static int callCount;
    private static int stateIndex = 1;

    public KeyStringDecoder(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    final boolean acceptsComparison(int result) {
        // Returns true only for a positive result, e.g. 3 gives true while 0 or -2 gives false.
        if ((result > 0 ? 0 : 1) != 1) {
            int step = callCount + 79;
            stateIndex = step % 128;
            int parity = step % 2;
            return true;
        }

        int step = callCount + 61;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 5 : 8) != 8) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return false;
    }

    @Override
    public final String operatorSymbol() {
        int step = callCount + 83;
        stateIndex = step % 128;
        int parity = step % 2;
        String decoded = decryptShifted(-(byte) KeyEvent.getModifierMetaStateMask(), false, "",
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, 91 - KeyEvent.getDeadChar(0, 0)).intern();
        int next = callCount + 115;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return decoded;
        }

        try {
            int length = ((Object[]) null).length;
            return decoded;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an embedded string by shifting each char, then optionally rotating and reversing the result.
    private static String decryptShifted(int length, boolean reverse, String encoded, int rotation, int shift) {
        char[] input;
        // A null encoded string is carried through as a null array, so it can only be used with a
        // length of zero.
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }

        String decoded;
        synchronized (CharCipherState.lock) {
            char[] output = new char[length];
            CharCipherState.index = 0;

            while (CharCipherState.index < length) {
                CharCipherState.charValue = input[CharCipherState.index];
                // Each output char is input char + shift - shiftOffset, computed in 16-bit char
                // arithmetic. With shift 40 and shiftOffset 29, 'a' (97) becomes 108, 'l'.
                output[CharCipherState.index] = (char) (CharCipherState.charValue + shift);
                output[CharCipherState.index] = (char) (output[CharCipherState.index] - shiftOffset);
                ++CharCipherState.index;
            }

            // The first rotation chars move to the end. For "abcde" with rotation 2, copy[0..2)
            // lands at output[3..5) and copy[2..5) at output[0..3), giving "cdeab". A rotation
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                CharCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - CharCipherState.rotation, CharCipherState.rotation);
                System.arraycopy(copy, CharCipherState.rotation, output, 0, length - CharCipherState.rotation);
            }

            // Reversal runs after rotation, so "cdeab" with reverse set becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                CharCipherState.index = 0;

                while (CharCipherState.index < length) {
                    reversed[CharCipherState.index] = output[length - CharCipherState.index - 1];
                    ++CharCipherState.index;
                }

                output = reversed;
            }

            decoded = new String(output);
        }
        return decoded;
    }
}
