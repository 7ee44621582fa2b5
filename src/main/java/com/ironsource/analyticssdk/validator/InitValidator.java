/*
 * Checks SDK init inputs by combining a length range with a regular expression that must match the
 * whole string; both checks must pass.
 */
package com.ironsource.analyticssdk.validator;

import android.content.Context;
import android.text.TextUtils;

public class InitValidator {

    private boolean isLengthValid(String str, int minLength, int maxLength) {
        if ((str == null) || ((str.length() < minLength) || (str.length() > maxLength)))
            return false;

        return true;
    }

    private boolean matchesPattern(String str, String pattern) {
        if (TextUtils.isEmpty(str))
            return false;

        return str.matches(pattern);
    }

    public boolean isValidContext (Context context) {
        return context != null;
    }

    public boolean isValidAppKey(String appKey) {
        // App keys must be 5 to 10 letters or digits, so abc12 passes and abc-12 fails on the
        // hyphen.
        return isLengthValid(appKey, 5, 10) && matchesPattern(appKey, "^[a-zA-Z0-9]*$");
    }

    public boolean isValidAnalyticsUserId(String userID) {
        // Underscores, dots and whitespace are also allowed, up to 64 characters, so user_1.a
        // passes.
        return isLengthValid(userID, 1, 64) && matchesPattern(userID, "^[a-zA-Z0-9_\\s.]*$");
    }

    public boolean isValidAnalyticsString(String stringPattern) {
        return isLengthValid(stringPattern, 1, 64) && matchesPattern(stringPattern, "^[a-zA-Z0-9_\\s.]*$");
    }
}
