/*
 * Holds one mutable configuration record: a name, an endpoint, an enabled switch, a label and a
 * flagged marker. The constructor sets every field, and takes the endpoint from the private decode
 * routine. That routine rebuilds a string from packed ints while holding the shared DecodeState
 * lock. Only the endpoint accessors synchronize on the instance; the other accessors do not. No
 * member clears the flag once markFlagged has set it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public final class ConfigEntry {
    /**
     * Round keys for decode. Each call works on a clone, so the reversals done during decoding
     * never change this stored array.
     */
    private static int[] keySalt = {};

    private String name;
    private String endpoint;
    private boolean enabled;
    private String label;
    private boolean flagged;

    public ConfigEntry() {
        name = "";
        // The length is 7 plus the result of View.resolveSizeAndState(0, 0, 0). intern makes equal
        // endpoint strings share one instance.
        endpoint = decode(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 7).intern();
        enabled = true;
        label = "";
        flagged = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Synchronized on this instance, like setEndpoint, so a write made under the monitor is
     * visible to later readers.
     */
    public synchronized String getEndpoint() {
        return endpoint;
    }

    public synchronized void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Only sets the flag. No member resets it, so once set it stays true for the life of the
     * entry.
     */
    public void markFlagged() {
        flagged = true;
    }

    // Decodes a packed constant with a 16-round Feistel network over pairs of ints
    private static String decode(int[] keys, int length) {
        // The cursor and both block halves are static fields of DecodeState, so the whole pass
        // holds DecodeState.LOCK. Without the lock, two threads would overwrite each other's
        // state.
        synchronized (DecodeState.LOCK) {
            char[] blockBuf = new char[4];
            // Each input int yields two chars, so dst is twice keys.length. keys is read two ints
            // at a time, one block per pass.
            char[] dst = new char[keys.length << 1];
            int[] keySetBackup = keySalt.clone();
            DecodeState.cursorChar = 0;
            while (DecodeState.cursorChar < keys.length) {
                // Splits the two ints into four 16-bit chars, then joins them back into the left
                // half (maskChar) and the right half (currentChar).
                blockBuf[0] = (char) (keys[DecodeState.cursorChar] >> 16);
                blockBuf[1] = (char) keys[DecodeState.cursorChar];
                blockBuf[2] = (char) (keys[DecodeState.cursorChar + 1] >> 16);
                blockBuf[3] = (char) keys[DecodeState.cursorChar + 1];
                DecodeState.maskChar = (blockBuf[0] << 16) + blockBuf[1];
                DecodeState.currentChar = (blockBuf[2] << 16) + blockBuf[3];
                // The key array is reversed before the rounds and again after them. Each block
                // therefore starts with the same key order.
                DecodeState.reverseArray(keySetBackup);
                for (int i = 0; i < 16; i++) {
                    DecodeState.maskChar ^= keySetBackup[i];
                    DecodeState.currentChar ^= DecodeState.lookupTable(DecodeState.maskChar);
                    DecodeState.currentChar ^= DecodeState.maskChar;
                    DecodeState.maskChar ^= DecodeState.currentChar;
                    DecodeState.currentChar ^= DecodeState.maskChar;
                }
                // These three XORs swap the halves back, undoing the swap made in the last round.
                // Then the keys at indexes 16 and 17 are applied.
                DecodeState.currentChar ^= DecodeState.maskChar;
                DecodeState.maskChar ^= DecodeState.currentChar;
                DecodeState.currentChar ^= DecodeState.maskChar;
                DecodeState.currentChar ^= keySetBackup[16];
                DecodeState.maskChar ^= keySetBackup[17];
                blockBuf[0] = (char) (DecodeState.maskChar >>> 16);
                blockBuf[1] = (char) DecodeState.maskChar;
                blockBuf[2] = (char) (DecodeState.currentChar >>> 16);
                blockBuf[3] = (char) DecodeState.currentChar;
                DecodeState.reverseArray(keySetBackup);
                dst[DecodeState.cursorChar << 1] = blockBuf[0];
                dst[(DecodeState.cursorChar << 1) + 1] = blockBuf[1];
                dst[(DecodeState.cursorChar << 1) + 2] = blockBuf[2];
                dst[(DecodeState.cursorChar << 1) + 3] = blockBuf[3];
                // Advancing by two ints moves four chars forward in dst. The returned String keeps
                // only the first length chars and drops any chars after them.
                DecodeState.cursorChar += 2;
            }
            return new String(dst, 0, length);
        }
    }
}
