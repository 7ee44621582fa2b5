/*
 * Supplies the Presage adapter settings through ConfigSource: a class name, the Presage class, a
 * two-string key pair, a ProviderRef descriptor and an adapter name. Strings are produced by
 * decodeString, which runs a 16-round Feistel network over pairs of ints. The round keys come from
 * decodeKeys and the round function is DecodeState.lookupTable. The output is cut to the length
 * argument and then interned. The halves and the cursor are DecodeState statics, so each decode
 * holds DecodeState.LOCK. flowState and flowStep advance modulo 128 on each call and steer the
 * parity branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

public final class PresageRefs implements ConfigSource {

    private static int flowState = 0;

    private static int flowStep = 1;

    /**
     * This array is cloned per decode, and rounds read its entries 0 to 17, so it must hold at
     * least 18 ints.
     */
    private static int[] decodeKeys = new int[] {};

    @Override
    public final String getClassName() {
        int step = flowStep + 65;
        flowState = step % 128;
        int parity = step % 2;
        int[] encoded = new int[] {};
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // Subtracts the sign of the process CPU time from 19, so a positive CPU time gives a
        // length of 18.
        int length = 19 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
        String className = decodeString(encoded, length).intern();
        int nextStep = flowState + 41;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? (char) 20 : (char) 3) != 20) {
            return className;
        }
        Object[] nullArray = null;
        int arrayLength = nullArray.length;
        return className;
    }

    @Override
    public final Class getAdapterClass() {
        int step = flowStep + 87;
        flowState = step % 128;
        int parity = step % 2;
        Class<Presage> adapterClass = Presage.class;
        if (parity != 0) {
            Object[] nullArray = null;
            int arrayLength = nullArray.length;
        }
        int nextStep = flowState + 43;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? '!' : 'T') == 'T') {
            return adapterClass;
        }
        ((PresageRefs) null).superHashCode();
        return adapterClass;
    }

    @Override
    public final Request.KeyPair getCredentials() {
        // The first credential's length adds a measure-spec size to 16, and the second's subtracts
        // a colour channel from 3.
        Request.KeyPair keyPair = new Request.KeyPair(decodeString(new int[] {}, View.MeasureSpec.getSize(0) + 16).intern(), decodeString(new int[] {}, 3 - Color.green(0)).intern());
        int step = flowState + 5;
        flowStep = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    @Override
    public final AdapterDescriptor getDescriptor() {
        ProviderRef providerRef = new ProviderRef(decodeString(new int[] {}, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        int step = flowStep + 69;
        flowState = step % 128;
        if ((step % 2 != 0 ? 'b' : 'S') != 'b') {
            return providerRef;
        }
        Object[] nullArray = null;
        int arrayLength = nullArray.length;
        return providerRef;
    }

    @Override
    public final String getAdapterName() {
        int step = flowState + 33;
        flowStep = step % 128;
        // The parity of step selects the marker, and the marker then decides which length
        // expression is used below.
        char marker = step % 2 == 0 ? (char) 21 : 'E';
        int[] encoded = new int[] {};
        // The result is returned directly, so this method advances only flowStep.
        return (marker == 'E' ? decodeString(encoded, 5 - ExpandableListView.getPackedPositionType(0)) : decodeString(encoded, 3 - ExpandableListView.getPackedPositionType(1))).intern();
    }

    /**
     * Each encoded int contributes two chars, so output holds twice encoded.length chars and
     * length must not exceed that. Encoded must hold an even number of ints because each step
     * reads the int at cursor + 1.
     */
    private static String decodeString(int[] encoded, int length) {
        String s;
        synchronized (DecodeState.LOCK) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            // The keys are cloned so the in-place reversals below never change decodeKeys.
            int[] keys = (int[]) decodeKeys.clone();
            DecodeState.cursorChar = 0;
            while (DecodeState.cursorChar < encoded.length) {
                block[0] = (char) (encoded[DecodeState.cursorChar] >> 16);
                block[1] = (char) encoded[DecodeState.cursorChar];
                block[2] = (char) (encoded[DecodeState.cursorChar + 1] >> 16);
                block[3] = (char) encoded[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (block[0] << 16) + block[1];
                DecodeState.currentChar = (block[2] << 16) + block[3];
                // This reversal makes the rounds walk the schedule from the end. The matching
                // reversal after the rounds restores the order before the next pair.
                DecodeState.reverseArray(keys);
                int round = 0;
                while (round < 16) {
                    DecodeState.currentChar = DecodeState.lookupTable(DecodeState.maskChar ^= keys[round]) ^ DecodeState.currentChar;
                    int held = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = held;
                    round++;
                }
                // The final swap cancels the last round's swap, and keys[16] and keys[17] are then
                // XORed into the right and left halves.
                int swap = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = swap;
                DecodeState.currentChar = DecodeState.currentChar ^ keys[16];
                DecodeState.maskChar = DecodeState.maskChar ^ keys[17];
                int finalMask = DecodeState.maskChar;
                int finalCurrent = DecodeState.currentChar;
                // The unsigned shift keeps each 32-bit half's high 16 bits intact as a char, and
                // the plain cast keeps the low 16 bits.
                block[0] = (char) (DecodeState.maskChar >>> 16);
                block[1] = (char) DecodeState.maskChar;
                block[2] = (char) (DecodeState.currentChar >>> 16);
                block[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keys);
                output[(DecodeState.cursorChar << 1)] = block[0];
                output[(DecodeState.cursorChar << 1) + 1] = block[1];
                output[(DecodeState.cursorChar << 1) + 2] = block[2];
                output[(DecodeState.cursorChar << 1) + 3] = block[3];
                // The cursor steps by two ints per block, while the output index advances by four
                // chars.
                DecodeState.cursorChar += 2;
            }
            s = new String(output, 0, length);
        }
        return s;
    }

    // Called on a null reference to raise a NullPointerException on some call paths.
    private int superHashCode() {
        return super.hashCode();
    }
}
