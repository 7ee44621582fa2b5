/*
 * Supplies the myTarget adapter settings through ConfigSource: a class name, the MyTargetManager
 * class, a two-string key pair, a ReceiverRef descriptor and an adapter name. decodeString turns
 * each pair of ints into four chars using a 16-round Feistel network. Its round keys come from
 * decodeKeys and its round function is DecodeState.lookupTable. The length argument keeps only a
 * prefix of the decoded chars. The working values live in DecodeState statics, which is why the
 * whole decode runs under DecodeState.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

public final class MyTargetRefs implements ConfigSource {

    private static int flowState = 0;

    private static int flowStep = 1;

    /**
     * decodeString clones this array on each call and reads entries 0 through 17.
     */
    private static int[] decodeKeys = new int[] { };

    @Override
    public final String getClassName() {
        int step = flowStep + 113;
        flowState = step % 128;
        // The parity of step picks which of two length expressions is passed to decodeString.
        String className = (step % 2 != 0 ? decodeString(new int[] { }, 28 >> Color.argb(1, 0, 1, 0)) : decodeString(new int[] { }, Color.argb(0, 0, 0, 0) + 36)).intern();
        int nextStep = flowStep + 111;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? '*' : 18) != 18) {
            ((MyTargetRefs) null).superHashCode();
            return className;
        }
        return className;
    }

    @Override
    public final Class getAdapterClass() {
        int step = flowState + 95;
        flowStep = step % 128;
        int parity = step % 2;
        Class<MyTargetManager> adapterClass = MyTargetManager.class;
        int nextStep = flowStep + 101;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? ':' : '-') != ':') {
            return adapterClass;
        }
        ((MyTargetRefs) null).superHashCode();
        return adapterClass;
    }

    @Override
    public final Request.KeyPair getCredentials() {
        Request.KeyPair keyPair = new Request.KeyPair(decodeString(new int[] { }, (byte) KeyEvent.getModifierMetaStateMask() + 20).intern(), decodeString(new int[] { }, 3 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        int step = flowState + 19;
        flowStep = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    @Override
    public final AdapterDescriptor getDescriptor() {
        ReceiverRef receiverRef = new ReceiverRef(decodeString(new int[] { }, 8 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        int step = flowStep + 111;
        flowState = step % 128;
        int parity = step % 2;
        return receiverRef;
    }

    @Override
    public final String getAdapterName() {
        int step = flowStep + 9;
        flowState = step % 128;
        String name = (step % 2 != 0 ? decodeString(new int[] { }, 4 >> KeyEvent.getDeadChar(0, 1)) : decodeString(new int[] { }, 8 - KeyEvent.getDeadChar(0, 0))).intern();
        int nextStep = flowStep + 41;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? (char) 0 : (char) 1) != 0) {
            return name;
        }
        ((MyTargetRefs) null).superHashCode();
        return name;
    }

    /**
     * Reads encoded two ints at a time, so its length must be even. Each int is split into a high
     * and a low char. The first int forms the left half (maskChar) and the second the right half
     * (currentChar). Each round XORs a key into the left half, XORs lookupTable of that half into
     * the right half, then swaps the halves. The result is a char array twice the int count, cut
     * to length, which must not exceed that size.
     */
    private static String decodeString(int[] encoded, int length) {
        String s;
        synchronized (DecodeState.LOCK) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            DecodeState.cursorChar = 0;
            int[] keys = (int[]) decodeKeys.clone();
            while (DecodeState.cursorChar < encoded.length) {
                // Because block[1] and block[3] are chars, which are never negative, the + in the
                // later reassembly acts as a bitwise OR.
                block[0] = (char) (encoded[DecodeState.cursorChar] >> 16);
                block[1] = (char) encoded[DecodeState.cursorChar];
                block[2] = (char) (encoded[DecodeState.cursorChar + 1] >> 16);
                block[3] = (char) encoded[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (block[0] << 16) + block[1];
                DecodeState.currentChar = (block[2] << 16) + block[3];
                // Reversing before the rounds makes round 0 use the former keys[17]. The second
                // reversal below puts the keys back in order for the next pair.
                DecodeState.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    DecodeState.currentChar = DecodeState.lookupTable(DecodeState.maskChar ^= keys[round]) ^ DecodeState.currentChar;
                    int held = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = held;
                }
                // This swap undoes the last round's swap, so the two whitening keys, 16 and 17,
                // land on the correct halves.
                int swap = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = swap;
                DecodeState.currentChar ^= keys[16];
                DecodeState.maskChar ^= keys[17];
                int finalMask = DecodeState.maskChar;
                int finalCurrent = DecodeState.currentChar;
                block[0] = (char) (DecodeState.maskChar >>> 16);
                block[1] = (char) DecodeState.maskChar;
                block[2] = (char) (DecodeState.currentChar >>> 16);
                block[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keys);
                // Int pair p, read at cursor 2p, fills output slots 4p to 4p+3, because cursor <<
                // 1 equals 4p.
                output[(DecodeState.cursorChar << 1)] = block[0];
                output[(DecodeState.cursorChar << 1) + 1] = block[1];
                output[(DecodeState.cursorChar << 1) + 2] = block[2];
                output[(DecodeState.cursorChar << 1) + 3] = block[3];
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
