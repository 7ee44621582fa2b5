/*
 * Static-only helpers. combine turns a null into the text "null", while compareStrings throws if
 * first is null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class StringUtil {

    private StringUtil() {
    }

    // The two strings joined, first then second.
    public static String combine(String first, String second) {
        return first + second;
    }

    // Natural (lexicographic) order.
    public static int compareStrings(String first, String second) {
        return first.compareTo(second);
    }
}
