/*
 * Turns a string into a fixed-width lowercase MD5 hex digest; it is used for the hashes in the
 * init query.
 */
package com.ironsource.analyticssdk.repository;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ISAnalyticsInitUtils {
    static String md5Hex(String value) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] digest = md.digest(value.getBytes());
            // BigInteger with signum 1 reads the digest as positive but drops leading zeros. A
            // digest starting with byte 0x0a gives 31 hex chars, and the loop pads it back to 32.
            String hash = new BigInteger(1, digest).toString(16);
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            // MD5 is always available on the Java platform, so this branch returns "" only where
            // it is not.
            return "";
        }
    }
}
