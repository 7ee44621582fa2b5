/*
 * Null guard for API arguments: checkNotNull logs the given message through IronLog.API and
 * returns false when the object is null, otherwise it returns true.
 */
package com.ironsource.mediationsdk.validation;

import com.ironsource.mediationsdk.logger.IronLog;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationKt {
    static {
        new ValidationKt();
    }

    private ValidationKt() {
    }

    public static final boolean checkNotNull(Object obj, String str) {
        Intrinsics.checkParameterIsNotNull(str, "errorMessage");
        if (obj == null) {
            IronLog.API.error(str);
            return false;
        }
        return true;
    }
}
