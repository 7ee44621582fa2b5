/*
 * Thin wrappers over String and TextUtils that take JSONArray lists from scripts. Each
 * single-value form puts its value into a one-element array and calls the array form, so both
 * forms share one behaviour.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * The string helpers behind TextCalls. Separators are plain text, not patterns.
 */
public final class StringOps {

    private StringOps() {
    }

    public static int compare(String first, String second) {
        return first.compareTo(second);
    }

    public static List<String> split(String input, String separator) {
        return split(input, new JSONArray().put(separator));
    }

    // Splits at each of the separators; empty parts stay.
    public static List<String> split(String input, JSONArray separators) {
        List<String> quoted = new ArrayList<>();
        for (int i = 0; i < separators.length(); i++) {
            // Quoting makes each separator literal, so "." or "|" splits on that exact character
            // and does not act as a regex.
            quoted.add(Pattern.quote(separators.optString(i)));
        }
        // The limit -1 keeps trailing empty parts: "a,,b," split on "," gives [a, , b, ]. The
        // returned list is fixed-size and backed by the array.
        return Arrays.asList(input.split(TextUtils.join("|", quoted), -1));
    }

    // A single item, joined as a list of one.
    public static String join(String separator, String item, boolean skipNulls) {
        return joinArray(separator, new JSONArray().put(item), skipNulls);
    }

    public static String joinArray(String separator, JSONArray items, boolean skipNulls) {
        List<Object> kept = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            if (!skipNulls || !items.isNull(i)) {
                kept.add(items.opt(i));
            }
        }
        return TextUtils.join(separator, kept);
    }
}
