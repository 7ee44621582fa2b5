/*
 * Turns bytes into lower-case hexadecimal text, high nibble first.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class HexCodec {
    // Lower-case hex digits, two for each byte
    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 15 drops sign extension: byte -1 gives f and f, and byte 10 gives 0 and
            // a.
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }
}
