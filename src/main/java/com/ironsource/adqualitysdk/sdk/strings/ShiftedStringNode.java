/*
 * Wraps a primary expression through WrapperHandler: process delegates to the parent's process and
 * sets a flag on its result, true or false by the parity of the shared stepState counter. toString
 * prepends a decoded prefix to the parent's text when a primary exists, and otherwise returns a
 * decoded text alone. Both texts come from decodeShifted, which shifts each char, rotates the
 * buffer left and may reverse it under CharCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ShiftedStringNode extends WrapperHandler {

    /**
     * Subtracted from every char after baseShift is added, so each char moves by baseShift minus
     * offsetKey.
     */
    private static int offsetKey = 84;
    // counters whose parity selects between branches
    private static int tickState = 1;
    private static int stepState = 0;

    public ShiftedStringNode(Expression primary) {
        super(primary);
    }

    @Override
    public final EvalResult process(ActionTarget target, BridgeCall bridge) {
        // Both branches make the same delegate call; the parity only picks the flag, true when
        // stepState + 105 is odd.
        int step = stepState + 105;
        tickState = step % 128;
        EvalResult result;
        boolean flag;
        if (step % 2 != 0) {
            result = super.process(target, bridge);
            flag = true;
        } else {
            result = super.process(target, bridge);
            flag = false;
        }
        result.setFlag(flag);
        int step2 = stepState + 111;
        tickState = step2 % 128;
        if (step2 % 2 == 0) {
            Object obj = null;
            obj.hashCode(); // will throw NullPointerException
        }
        return result;
    }

    @Override
    public final String toString() {
        int tempState = tickState + 41;
        stepState = tempState % 128;
        boolean hasPrimary;
        if (tempState % 2 == 0) {
            hasPrimary = getPrimary() != null;
        } else {
            Expression primary = getPrimary();
            int fail = 20 / 0; // will throw ArithmeticException
            hasPrimary = primary != null;
        }
        if (hasPrimary) {
            String offsetResult = decodeShifted((android.os.Process.myTid() >> 22) + 7, true, "",
                    4 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 184).intern() + super.toString();
            int step = tickState + 17;
            stepState = step % 128;
            if (step % 2 != 0) {
                Object obj = null;
                obj.hashCode(); // will throw NullPointerException
            }
            return offsetResult;
        }
        // No primary: only the decoded text is returned, without the parent's text.
        return decodeShifted(View.resolveSize(0, 0) + 7, false, "",
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 3, 187 - TextUtils.indexOf("", '0', 0, 0)).intern();
    }

    /**
     * Requires the input to hold at least length chars and 0 <= offset <= length, since offset is
     * the rotate count used in the array copies.
     */
    private static String decodeShifted(int length, boolean reverse, String input, int offset, int baseShift) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        String resultString;
        synchronized (CharCipherState.lock) {
            char[] buffer = new char[length];

            // Step 1: add baseShift and subtract the key from each char
            for (CharCipherState.index = 0; CharCipherState.index < length; ++CharCipherState.index) {
                CharCipherState.tempChar = inputChars[CharCipherState.index];
                buffer[CharCipherState.index] = (char) (CharCipherState.tempChar + baseShift);
                buffer[CharCipherState.index] = (char) ((int) buffer[CharCipherState.index] - offsetKey);
            }

            // Step 2: rotate left by offset
            if (offset > 0) {
                CharCipherState.shift = offset;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                // Left rotation: the first offset chars move to the end and the rest move to the
                // front; for length 5 and offset 2, abcde becomes cdeab.
                System.arraycopy(temp, 0, buffer, length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(temp, CharCipherState.shift, buffer, 0, length - CharCipherState.shift);
            }

            // Step 3: reverse if needed
            if (reverse) {
                char[] reversed = new char[length];
                for (CharCipherState.index = 0; CharCipherState.index < length; ++CharCipherState.index) {
                    // Reversal runs after the rotation, so cdeab from above becomes baedc.
                    reversed[CharCipherState.index] = buffer[length - CharCipherState.index - 1];
                }
                buffer = reversed;
            }

            resultString = new String(buffer);
        }
        return resultString;
    }
}
