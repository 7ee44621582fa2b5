/*
 * An expression node holding an interned name. Evaluating it looks up that name, combined with a
 * decoded suffix, on the target of the BridgeCall and wraps whatever comes back in an EvalResult.
 * The ActionTarget argument is not used. Equality and hashing depend only on the text. The decoder
 * turns pairs of 32-bit words into four chars per step, using a key array that XteaState
 * rescheduling updates, all under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.ViewConfiguration;

public final class ScriptObject extends Expression {

    private String text;

    public ScriptObject(String text, SourceLocation line) {
        super(line);
        // Interning lets equal names share one instance, but equals still compares by content.
        this.text = StringInterner.intern(text);
    }

    @Override public final EvalResult evaluate(ActionTarget actionTarget, BridgeCall call) {
        Object x = call.getTarget().lookup(
                StringUtil.combine(text, decrypt(new int[] {}, (ViewConfiguration.getScrollBarSize() >> 8) + 6).intern()));
        // A null lookup result is still wrapped. If the value found is an Expression, resolve
        // evaluates it further.
        return new EvalResult(x);
    }

    @Override public final String toString() {
        return text;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && getClass() == obj.getClass()) {
            ScriptObject that = (ScriptObject) obj;
            return text != null ? text.equals(that.text) : that.text == null;
        } else {
            return false;
        }
    }

    @Override public final int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    /**
     * The decoder clones this array on each call, so the schedule changes only its own copy.
     */
    private static int[] keyWords = {};

    // Decodes an obfuscated string literal packed as 32-bit words, two words per block.
    private static String decrypt(int[] data, int shift) {
        synchronized (XteaState.lock) {
            char[] result = new char[4];
            // Each 32-bit word yields two chars, so the output holds twice as many chars as there
            // are words.
            char[] v = new char[data.length << 1];
            int[] kd = keyWords.clone();
            XteaState.index = 0;

            while (XteaState.index < data.length) {
                // Each word is split into its high and low 16 bits and then rejoined into left and
                // right.
                result[0] = (char) (data[XteaState.index] >> 16);
                result[1] = (char) (data[XteaState.index]);
                result[2] = (char) (data[XteaState.index + 1] >> 16);
                result[3] = (char) (data[XteaState.index + 1]);
                XteaState.left = (result[0] << 16) + result[1];
                XteaState.right = (result[2] << 16) + result[3];
                // schedule runs before and after every block on the same kd copy. The loop reads
                // kd[0] to kd[17], so kd needs at least 18 entries.
                XteaState.schedule(kd);

                for (int i = 0; i < 16; i++) {
                    // Each of the 16 rounds XORs left with that round's key word, mixes it into
                    // right, and swaps the halves.
                    XteaState.left ^= kd[i];
                    XteaState.right = XteaState.mix(XteaState.left) ^ XteaState.right;
                    int temp = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = temp;
                }

                // The last round's swap is undone, then kd[16] and kd[17] are XORed into right and
                // left.
                int co = XteaState.left;
                XteaState.left = XteaState.right;
                XteaState.right = co;
                XteaState.right ^= kd[16];
                XteaState.left ^= kd[17];
                result[0] = (char) (XteaState.left >>> 16);
                result[1] = (char) (XteaState.left);
                result[2] = (char) (XteaState.right >>> 16);
                result[3] = (char) (XteaState.right);
                XteaState.schedule(kd);
                v[XteaState.index << 1] = result[0];
                v[(XteaState.index << 1) + 1] = result[1];
                v[(XteaState.index << 1) + 2] = result[2];
                v[(XteaState.index << 1) + 3] = result[3];
                // The index advances two words per block, so the word count must be even.
                XteaState.index += 2;
            }

            // shift is the number of decoded chars returned.
            return new String(v, 0, shift);
        }
    }
}
