/*
 * Implements AdapterBase with fixed answers. getSdkVersion decodes a string through decodeInts,
 * resolveClass returns null for any name, getHandlers returns a new empty map, and isEnabled
 * depends on counter's parity. decodeInts turns pairs of ints into four chars each through 16
 * keyed rounds. It uses a per-call copy of keyTable and holds DecodeState.LOCK because its working
 * values are static fields of DecodeState.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class SpecBb extends AdapterBase {
    // Rolling state; its parity selects some paths below, several of which throw.
    private static int tick = 1;
    /**
     * Cloned on each decode, so reversing the copy in decodeInts never changes this array.
     */
    private static int[] keyTable;
    private static int counter;

    static {
        keyTable = new int[]{};
    }

    public SpecBb(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        int step = counter + 33;
        tick = step % 128;
        // Color.alpha(0) is 0, so the decoded string is cut to 7 chars.
        String value = decodeInts(new int[]{}, Color.alpha(0) + 7).intern();
        int step2 = counter + 43;
        tick = step2 % 128;
        if (step2 % 2 == 0) {
            int zero = 35 / 0;
        }
        return value;
    }

    @Override
    final Class resolveClass(String name) {
        int step = counter + 57;
        tick = step % 128;
        if (step % 2 == 0) {
            int zero = 92 / 0;
        }
        int step2 = tick + 105;
        counter = step2 % 128;
        // The name argument is ignored.
        return null;
    }

    @Override
    final Map<String, Entry> getHandlers() {
        // A new mutable map is returned on each call, so callers do not share it.
        Map<String, Entry> m = new HashMap<>();
        int step = counter + 113;
        tick = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return m;
    }

    @Override
    public final boolean isEnabled() {
        int step = counter + 13;
        tick = step % 128;
        // Worked values: counter 0 gives step 13, which is odd, so the result is true; counter 1
        // gives step 14, so the result is false.
        boolean enabled = step % 2 != 0;
        int step2 = counter + 27;
        tick = step2 % 128;
        if (step2 % 2 == 0) {
            ((SpecBb) null).superHashCode();
        }
        return enabled;
    }

    private static String decodeInts(int[] input, int length) {
        int i;
        synchronized (DecodeState.LOCK) {
            char[] inputChars = new char[4];
            // Each input int yields two chars, so the output has twice as many chars as there are
            // ints.
            char[] outputChars = new char[input.length << 1];
            int[] currentKey = keyTable.clone();
            DecodeState.cursorChar = 0;
            // Reads two ints per pass (cursor and cursor + 1) and splits each into a high char and
            // a low char.
            while (DecodeState.cursorChar < input.length) {
                inputChars[0] = (char) (input[DecodeState.cursorChar] >> 16);
                inputChars[1] = (char) input[DecodeState.cursorChar];
                inputChars[2] = (char) (input[DecodeState.cursorChar + 1] >> 16);
                inputChars[3] = (char) input[DecodeState.cursorChar + 1];
                // Rebuilds the two 32-bit halves from the four chars.
                DecodeState.maskChar = (inputChars[0] << 16) + inputChars[1];
                DecodeState.currentChar = (inputChars[2] << 16) + inputChars[3];
                // The key copy is reversed before the rounds and reversed back after them, so each
                // block starts from the same order.
                DecodeState.reverseArray(currentKey);
                // Each round XORs the left half with currentKey[i], XORs the right half with
                // lookupTable of the left half, and then swaps the halves.
                for (i = 0; i < 16; i++) {
                    DecodeState.maskChar ^= currentKey[i];
                    DecodeState.currentChar ^= (DecodeState.lookupTable(DecodeState.maskChar));
                    int temp = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = temp;
                }
                // Undoes the last round's swap before the final XORs with currentKey[16] and
                // currentKey[17], so the key copy needs at least 18 entries.
                int temp = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = temp;
                DecodeState.currentChar ^= currentKey[16];
                DecodeState.maskChar ^= currentKey[17];
                int y = DecodeState.maskChar;
                int z = DecodeState.currentChar;
                inputChars[0] = (char) (DecodeState.maskChar >>> 16);
                inputChars[1] = (char) DecodeState.maskChar;
                inputChars[2] = (char) (DecodeState.currentChar >>> 16);
                inputChars[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(currentKey);
                // The cursor moves 2 ints per pass, so the output position moves 4 chars. With
                // cursor 2, chars 4 to 7 are written.
                outputChars[DecodeState.cursorChar << 1] = inputChars[0];
                outputChars[(DecodeState.cursorChar << 1) + 1] = inputChars[1];
                outputChars[(DecodeState.cursorChar << 1) + 2] = inputChars[2];
                outputChars[(DecodeState.cursorChar << 1) + 3] = inputChars[3];
                DecodeState.cursorChar += 2;
            }
            // length trims the output. It must not exceed twice the input length, or the String
            // constructor throws.
            return new String(outputChars, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
