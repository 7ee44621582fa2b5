/*
 * Unpacks positional argument lists for field lookups and passes them to the method registry of
 * the ReflectionRegistry singleton, which returns reflective Field objects here. Most entries take
 * either a Class or an instance as the first element, using the instance's runtime class. The
 * second element, a FieldFilter, a field type or a name, decides which registry lookup runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldAccessor extends ArgumentBase {

    /**
     * Expects [class, filter] and returns the registry's first field matching the filter.
     */
    public static Field findField(List<Object> args) {
        final Class<?> clazz = getArg(args, 0, Class.class);
        final FieldFilter filter = getArg(args, 1, FieldFilter.class);
        return ReflectionRegistry.getInstance().getMethodRegistry().findFirstField(clazz, filter);
    }

    /**
     * Takes one of two shapes: [Class, filter] returns all matching fields, or [instance, optional
     * Boolean] lists the runtime class's fields. A Class given alone falls through to an empty
     * list.
     */
    public static List<Field> findFields(List<Object> args) {
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                final Class<?> clazz = getArg(args, 0, Class.class);
                final FieldFilter filter = getArg(args, 1, FieldFilter.class);
                return ReflectionRegistry.getInstance().getMethodRegistry().findAllFields(clazz, filter);
            }
        } else {
            final Object target = getArg(args, 0, Object.class);
            boolean includeSuper = false;
            if (args.size() > 1) {
                // includeSuper stays false when only the instance is given, and a present Boolean
                // is unboxed.
                includeSuper = getArg(args, 1, Boolean.class);
            }
            final Field[] fields = ReflectionRegistry.getInstance().getMethodRegistry().getFieldsWithSuper(
                    target.getClass(),
                    includeSuper, -1, null
            );
            if (fields != null) {
                // Arrays.asList returns a fixed-size view backed by the array, so callers cannot
                // add to or remove from it.
                return Arrays.asList(fields);
            }
        }
        return new ArrayList<Field>();
    }

    public static Field findFieldByType(List<Object> args) {
        // A Class in the second position selects matching by field type, and anything else is read
        // as a FieldFilter.
        if (args.get(0) instanceof Class) {
            final Class<?> clazz = getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                final Class<?> fieldType = getArg(args, 1, Class.class);
                return ReflectionRegistry.getInstance().getMethodRegistry().findFieldByType(
                        clazz, fieldType
                );
            } else {
                final FieldFilter filter = getArg(args, 1, FieldFilter.class);
                return ReflectionRegistry.getInstance().getMethodRegistry().findFirstField(clazz, filter);
            }
        } else {
            final Object target = getArg(args, 0, Object.class);
            final Class<?> fieldType = getArg(args, 1, Class.class);
            return ReflectionRegistry.getInstance().getMethodRegistry().findFieldByType(
                    target.getClass(), fieldType
            );
        }
    }

    /**
     * Expects [class, name] and passes the name to findFieldByTypeName unchanged.
     */
    public static Field findFieldByName(List<Object> args) {
        final Class<?> clazz = getArg(args, 0, Class.class);
        final String name = getArg(args, 1, String.class);
        return ReflectionRegistry.getInstance().getMethodRegistry().findFieldByTypeName(
                clazz, name
        );
    }

    public static FieldFilter.FieldFilterBuilder getFieldFilter() {
        return ReflectionRegistry.getInstance().getMethodRegistry().newFilterBuilder();
    }
}
