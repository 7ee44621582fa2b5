/*
 * Resolves methods from [class-or-instance, criteria] argument lists through ClassScope, using the
 * runtime class when the first element is not a Class.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodAccessor extends ArgumentBase {

    public static Method findMethod(List<Object> args) {
        // The criteria are read first, so a wrong type at index 1 throws ClassCastException before
        // the first element is examined.
        final MethodCriteria criteria = getArg(args, 1, MethodCriteria.class);
        if (args.get(0) instanceof Class) {
            return ClassScope.findMethod(getArg(args, 0, Class.class), criteria);
        } else {
            final Object obj = getArg(args, 0, Object.class);
            return ClassScope.findMethod(obj.getClass(), criteria);
        }
    }

    public static List<Method> findMethods(List<Object> args) {
        final MethodCriteria criteria = getArg(args, 1, MethodCriteria.class);
        if (args.get(0) instanceof Class) {
            return ClassScope.findMethods(getArg(args, 0, Class.class), criteria);
        } else {
            final Object obj = getArg(args, 0, Object.class);
            return ClassScope.findMethods(obj.getClass(), criteria);
        }
    }

    /**
     * Returns a fresh builder on each call, built directly rather than obtained from the registry.
     */
    public static MethodCriteria.MethodCriteriaBuilder createFilter() {
        return new MethodCriteria.MethodCriteriaBuilder();
    }
}
