/*
 * JsonProcessor that answers with the owner's own JSON when the requested name matches a decoded
 * string, and with null for any other name. The static counter's parity picks which decodeString
 * call supplies that string. decodeString works on characters two at a time against a substitution
 * table laid out as a grid with modulus columns.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import org.json.JSONObject;

final class JsonStateProvider implements JsonProcessor {

    private static int slot;
    private static int seed = 1;
    private static char[] table = {};
    /**
     * Grid width for the pair table: a char c sits at row c / modulus and column c % modulus.
     */
    private static char modulus = 3;
    private DeviceParams owner;

    JsonStateProvider(DeviceParams owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject process(String name, JSONObject json) {
        int next = seed + 35;
        slot = next % 128;
        // A null name throws NullPointerException, because equals is called on it.
        if (next % 2 != 0
                ? name.equals(decodeString(14 % TextUtils.getOffsetBefore("", 0), (byte) (122 / TextUtils.lastIndexOf("", '`', 0)), "").intern())
                : name.equals(decodeString(TextUtils.getOffsetBefore("", 0) + 8, (byte) (41 - TextUtils.lastIndexOf("", '0', 0)), "").intern())) {
            // Each match builds a fresh JSON object from owner.toJson().
            JSONObject config = this.owner.toJson();
            int nextCheck = seed + 105;
            slot = nextCheck % 128;
            if (nextCheck % 2 != 0) {
                ((JsonStateProvider) null).hashCode();
            }
            return config;
        }
        // Any other name yields null rather than an empty object.
        return null;
    }

    // Decodes an obfuscated string constant using a pair substitution table.
    private static String decodeString(int length, byte shift, String text) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String str;
        // The pair index and row and column values are shared static fields, so the decode must
        // hold CipherPairState.lock.
        synchronized (CipherPairState.lock) {
            char[] table = JsonStateProvider.table;
            char modulus = JsonStateProvider.modulus;
            char[] out = new char[length];
            // An odd length leaves one unpaired last char, which is only shifted down; length is
            // then made even so the pair loop never reads past the end, so length 5 decodes pairs
            // 0-1 and 2-3 and sets index 4 to chars[4] - shift.
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CipherPairState.pairIndex = 0;
                while (CipherPairState.pairIndex < length) {
                    CipherPairState.firstChar = chars[CipherPairState.pairIndex];
                    CipherPairState.secondChar = chars[CipherPairState.pairIndex + 1];
                    // Equal chars in a pair skip the table and are each shifted down by shift.
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        out[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);
                        out[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                    } else {
                        // With modulus 3, char 7 sits at row 2, column 1.
                        CipherPairState.firstRow = CipherPairState.firstChar / modulus;
                        CipherPairState.firstColumn = CipherPairState.firstChar % modulus;
                        CipherPairState.secondRow = CipherPairState.secondChar / modulus;
                        CipherPairState.secondColumn = CipherPairState.secondChar % modulus;
                        // Same column: each row moves up one, wrapping from row 0 to row modulus -
                        // 1; with modulus 3, rows 2 and 0 become 1 and 2.
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = ((CipherPairState.firstRow + modulus) - 1) % modulus;
                            CipherPairState.secondRow = ((CipherPairState.secondRow + modulus) - 1) % modulus;
                            int firstIndex = (CipherPairState.firstRow * modulus) + CipherPairState.firstColumn;
                            int secondIndex = (CipherPairState.secondRow * modulus) + CipherPairState.secondColumn;
                            out[CipherPairState.pairIndex] = table[firstIndex];
                            out[CipherPairState.pairIndex + 1] = table[secondIndex];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            CipherPairState.firstColumn = ((CipherPairState.firstColumn + modulus) - 1) % modulus;
                            CipherPairState.secondColumn = ((CipherPairState.secondColumn + modulus) - 1) % modulus;
                            int firstIndex = (CipherPairState.firstRow * modulus) + CipherPairState.firstColumn;
                            int secondIndex = (CipherPairState.secondRow * modulus) + CipherPairState.secondColumn;
                            out[CipherPairState.pairIndex] = table[firstIndex];
                            out[CipherPairState.pairIndex + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (CipherPairState.firstRow * modulus) + CipherPairState.secondColumn;
                            int secondIndex = (CipherPairState.secondRow * modulus) + CipherPairState.firstColumn;
                            out[CipherPairState.pairIndex] = table[firstIndex];
                            out[CipherPairState.pairIndex + 1] = table[secondIndex];
                        }
                    }
                    CipherPairState.pairIndex += 2;
                }
            }
            str = new String(out);
        }
        return str;
    }
}
