/*
 * Joins arrays and looks up public methods by reflection, either by exact parameter types or by
 * matching runtime arguments. Argument matching checks the arity first and then each argument. A
 * primitive parameter is treated as its wrapper class, so an Integer argument fits an int
 * parameter, while a null argument fits only reference parameters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Array and reflection helpers of the interpreter and the reflection functions.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    // The first array's elements, then the second's.
    public static <T> T[] concat(T[] first, T[] second) {
        // copyOf keeps the first array's runtime component type, so the result has that type. For
        // example, [a, b] joined with [c] gives [a, b, c]. If an element of second is not of that
        // type, arraycopy throws ArrayStoreException.
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    // Whether the class is one of the named ones; with no names given, every class is.
    public static boolean containsClass(Class<?> type, List<String> names) {
        // getName gives the binary name, so the listed names must be fully qualified.
        return names == null || names.contains(type.getName());
    }

    // The public method of the target's class with this name whose parameters take the
    // arguments, or null.
    public static Method findMethod(Object target, String name, List<Object> args) {
        // getMethods also returns inherited public methods in no fixed order. When several
        // overloads accept the arguments, whichever comes first is returned.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    // The public method of the target's class with this name and these parameter types, or null.
    public static Method findMethodByTypes(Object target, String name, List<Class> types) {
        try {
            // This is an exact lookup: a parameter declared int needs int.class here, and
            // Integer.class will not find it.
            return target.getClass().getMethod(name, types.toArray(new Class[0]));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static boolean accepts(Class<?>[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            // A non-null argument must be an instance of the boxed parameter type. For example,
            // Integer 5 fits an int or Number parameter but not a long one.
            if (arg == null ? types[i].isPrimitive() : !boxed(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    // A primitive type's wrapper class (the class of its boxed default value); other types as they are.
    private static Class<?> boxed(Class<?> type) {
        // A new one-element primitive array holds a boxed zero or false, and the class of that
        // value is the wrapper. For example, int gives Integer.
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }
}
