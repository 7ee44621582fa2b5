/*
 * Holds five settings read once from a JSON configuration object: four strings and one flag. The
 * constructor looks up each value under a key name produced by the unscramble routine. A null
 * object leaves the strings null and the flag false. Once built, the values are only read through
 * the getters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Values read from a JSON configuration object.
 */
final public class RemoteConfig {
    private String url;

    private String token;

    private String endpoint;

    private String name;

    private boolean enabled;

    public RemoteConfig(JSONObject jsonObject) {
        if (jsonObject != null) {

            // optString returns an empty string for a missing key, so a present-but-sparse object
            // yields "" here rather than null.
            url = jsonObject.optString(unscramble(7, (byte) 32, "".intern()).intern());
            token = jsonObject.optString(unscramble(6, (byte) 33, "".intern()).intern());
            endpoint = jsonObject.optString(unscramble(5, (byte) 14, "".intern()).intern());
            name = jsonObject.optString(unscramble(7, (byte) 88, "".intern()).intern());
            // optBoolean yields false when the key is absent or the value is not a boolean.
            enabled = jsonObject.optBoolean(unscramble(10, (byte) 107, "".intern()).intern());
        }
    }

    public final String getUrl() {
        return url;
    }

    public final String getToken() {
        return token;
    }

    public final String getEndpoint() {
        return endpoint;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String unscramble(int i, byte b, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The pair index and row/column scratch values are static fields on CipherPairState, so
        // the lock keeps concurrent calls from overwriting each other's state.
        synchronized (CipherPairState.lock) {
            char[] cArr = table;
            char c = radix;
            char[] cArr2 = new char[i];
            // For an odd length, the last character is shifted down by b on its own, and only the
            // even-length prefix goes through pair processing.
            if ((i % 2) != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                for (CipherPairState.pairIndex = 0; CipherPairState.pairIndex < i; CipherPairState.pairIndex += 2) {
                    CipherPairState.firstChar = charArray[CipherPairState.pairIndex];
                    CipherPairState.secondChar = charArray[CipherPairState.pairIndex + 1];
                    // A pair of identical characters skips the grid and has both characters
                    // shifted down by b.
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        cArr2[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - b);
                        cArr2[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - b);
                    } else {
                        // Each character's code is split into a row and a column of a grid that is
                        // radix wide. With radix 5, code 7 is row 1 and column 2, and code 13 is
                        // row 2 and column 3.
                        CipherPairState.firstRow = CipherPairState.firstChar / c;
                        CipherPairState.firstColumn = CipherPairState.firstChar % c;
                        CipherPairState.secondRow = CipherPairState.secondChar / c;
                        CipherPairState.secondColumn = CipherPairState.secondChar % c;
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            // For a pair in the same column, both rows step back by one and wrap
                            // around. With radix 5, codes 2 and 12 are in rows 0 and 2, which
                            // become rows 4 and 1, so the table is read at 22 and 7.
                            CipherPairState.firstRow = ((CipherPairState.firstRow + c) - 1) % c;
                            CipherPairState.secondRow = ((CipherPairState.secondRow + c) - 1) % c;
                            int i3 = (CipherPairState.firstRow * c) + CipherPairState.firstColumn;
                            int i4 = (CipherPairState.secondRow * c) + CipherPairState.secondColumn;
                            cArr2[CipherPairState.pairIndex] = cArr[i3];
                            cArr2[CipherPairState.pairIndex + 1] = cArr[i4];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            // For a pair in the same row, both columns step back by one and wrap
                            // around, so column 0 becomes column 4 when radix is 5.
                            CipherPairState.firstColumn = ((CipherPairState.firstColumn + c) - 1) % c;
                            CipherPairState.secondColumn = ((CipherPairState.secondColumn + c) - 1) % c;
                            int i5 = (CipherPairState.firstRow * c) + CipherPairState.firstColumn;
                            int i6 = (CipherPairState.secondRow * c) + CipherPairState.secondColumn;
                            cArr2[CipherPairState.pairIndex] = cArr[i5];
                            cArr2[CipherPairState.pairIndex + 1] = cArr[i6];
                        } else {
                            // Otherwise the two characters swap columns. With radix 5, codes 7 and
                            // 13 read the table at 1*5+3=8 and 2*5+2=12.
                            int i7 = (CipherPairState.firstRow * c) + CipherPairState.secondColumn;
                            int i8 = (CipherPairState.secondRow * c) + CipherPairState.firstColumn;
                            cArr2[CipherPairState.pairIndex] = cArr[i7];
                            cArr2[CipherPairState.pairIndex + 1] = cArr[i8];
                        }
                    }
                }
            }
            return new String(cArr2);
        }
    }

    private static char [] table = { };
    private static char radix = 0x05;
}
