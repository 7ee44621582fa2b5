/*
 * Adapts positional argument lists to StringOps and to the field registry's listValues. Where the
 * second element may be either a String or a List, a List is wrapped in a JSONArray so each form
 * reaches its matching overload.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONArray;

public final class TextCalls extends ArgumentBase {

    public static int compareStrings(List<Object> args) {
        final String str1 = getArg(args, 0, String.class);
        final String str2 = getArg(args, 1, String.class);
        return StringOps.compare(str1, str2);
    }

    public static List<String> listValues(List<Object> args) {
        final Object target = getArg(args, 0, Object.class);
        final List<?> paths = getArg(args, 1, List.class);
        // The third element must be an Integer, and it is unboxed to an int before it is passed
        // on.
        final int flag = getArg(args, 2, Integer.class).intValue();
        return ReflectionRegistry.getInstance().getFieldRegistry().listValues(target, paths, flag);
    }

    public static List<String> splitStrings(List<Object> args) {
        final String input = getArg(args, 0, String.class);
        // A String second element picks the single-string overload. Anything else is read as a
        // List and wrapped in a JSONArray.
        if (args.get(1) instanceof String) {
            return StringOps.split(input, getArg(args, 1, String.class));
        } else {
            final JSONArray jsonArray = new JSONArray(getArg(args, 1, List.class));
            return StringOps.split(input, jsonArray);
        }
    }

    /**
     * Expects [sep, String or List, optional Boolean]. skipNulls defaults to true when only two
     * elements are given.
     */
    public static String joinStrings(List<Object> args) {
        String sep = getArg(args, 0, String.class);
        boolean skipNulls = true;
        if (args.size() > 2) {
            skipNulls = getArg(args, 2, Boolean.class);
        }
        if (args.get(1) instanceof String) {
            return StringOps.join(sep, getArg(args, 1, String.class), skipNulls);
        } else {
            final JSONArray jsonArray = new JSONArray(getArg(args, 1, List.class));
            return StringOps.joinArray(sep, jsonArray, skipNulls);
        }
    }
}
