/*
 * Keeps one shared instance per distinct string value; the first string seen is stored and
 * returned for all later equal strings.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {



    private static Map<String, String> pool = new HashMap<>();

    public static String intern(String str) {

        String fromPool = pool.get(str);

        if (fromPool == null) {
            pool.put(str, str);
        } else {
            str = fromPool;
        }
        return str;
    }
}
