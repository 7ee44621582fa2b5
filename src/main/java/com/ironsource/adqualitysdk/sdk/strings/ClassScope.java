/*
 * Resolves names through a chain of scopes and searches classes reflectively for methods matching
 * a MethodCriteria. Each scope wraps an AdConfig descriptor and an optional parent. Lookups check
 * this scope first and then walk up the parents, so a nearer scope shadows a farther one. The
 * static search builds a fresh MethodMatcher for each call and gathers candidate methods from the
 * target class, and from its superclasses when the criteria are enabled. It keeps the methods the
 * matcher accepts, in gathering order.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassScope {
    private AdConfig descriptor;
    /**
     * Null at the root, where every chained lookup stops.
     */
    private ClassScope parent;

    /**
     * Returns the first accepted method, or null when there is none. Because the matcher rejects a
     * leading count of matches, this is the first match after that skip.
     */
    public static Method findMethod(Class<?> targetClass, MethodCriteria criteria) {
        List<Method> methods = new ArrayList<>();
        collectMethods(targetClass, criteria, methods);
        return methods.isEmpty() ? null : methods.get(0);
    }

    /**
     * Returns every accepted method. In the deep search declared and public method lists are
     * concatenated, so a public declared method can appear twice.
     */
    public static List<Method> findMethods(Class<?> targetClass, MethodCriteria criteria) {
        List<Method> methods = new ArrayList<>();
        collectMethods(targetClass, criteria, methods);
        return methods;
    }

    static final class MethodMatcher {
        private MethodCriteria criteria;
        /**
         * Number of full matches still to reject before any is accepted. It is seeded from the
         * criteria's modifiers value.
         */
        private int remaining;

        private MethodMatcher() {
        }

        /**
         * The criteria must be non-null, because its modifiers value is read at once to seed the
         * skip counter.
         */
        public final void setCriteria(MethodCriteria newCriteria) {
            criteria = newCriteria;
            remaining = criteria.getModifiers();
        }

        public final MethodCriteria getCriteria() {
            return criteria;
        }

        public final boolean matches(Method method) {
            if (criteria == null) {
                return false;
            }
            // Every bit in includeModifiers must be present. With include PUBLIC|STATIC (9), a
            // public-only method gives 1 & 9 = 1 and is rejected.
            if ((method.getModifiers() & criteria.getIncludeModifiers()) != criteria.getIncludeModifiers()) {
                return false;
            }
            // Sharing any bit with excludeModifiers rejects the method.
            if ((method.getModifiers() & criteria.getExcludeModifiers()) != 0) {
                return false;
            }
            if (criteria.getExcludedReturnTypes().contains(method.getReturnType())) {
                return false;
            }
            Class<?>[] paramTypes = method.getParameterTypes();
            // A count of -1 turns this check off.
            if (criteria.getParameterCount() != -1 && criteria.getParameterCount() != paramTypes.length) {
                return false;
            }
            List<Class> requiredParams = criteria.getParameterTypes();
            // A non-null type list must match the parameter count and each position exactly by
            // equals, so a subclass of a listed parameter type does not match.
            if (requiredParams != null) {
                if (requiredParams.size() != paramTypes.length) {
                    return false;
                }
                for (int i = 0; i < requiredParams.size(); i++) {
                    if (!requiredParams.get(i).equals(paramTypes[i])) {
                        return false;
                    }
                }
            }
            if (criteria.getReturnType() != null) {
                // Exact mode needs the same class. Otherwise any return type assignable to the
                // criteria's type passes, so a String-returning method matches Object.
                if (criteria.isExactReturnType()) {
                    if (!method.getReturnType().equals(criteria.getReturnType())) {
                        return false;
                    }
                } else {
                    if (!criteria.getReturnType().isAssignableFrom(method.getReturnType())) {
                        return false;
                    }
                }
            }
            // Skips the first matches until the counter runs out
            if (remaining == 0) {
                return true;
            } else {
                // The counter persists across calls on this matcher. With remaining 2, the first
                // two full matches are rejected and every later match is accepted.
                remaining--;
                return false;
            }
        }
    }

    public ClassScope() {

    }

    public ClassScope(AdConfig newDescriptor, ClassScope parentClass) {
        descriptor = newDescriptor;
        parent = parentClass;
    }

    public final String getName() {
        return descriptor.getName();
    }

    public final ClassScope getParent() {
        return parent;
    }

    /**
     * This scope's tags come first, then the parent's, gathered recursively; duplicates across
     * levels are kept.
     */
    public final List<String> getFieldNames() {
        List<String> names = new ArrayList<>(descriptor.getTags());

        if (parent != null) {
            names.addAll(parent.getFieldNames());
        }

        return names;
    }

    /**
     * Same ordering as getFieldNames: this scope's units first, then each ancestor's.
     */
    public final List<AdUnitConfig> getConstructors() {
        List<AdUnitConfig> constructors = new ArrayList<>(descriptor.getUnits());

        if (parent != null) {
            constructors.addAll(parent.getConstructors());
        }

        return constructors;
    }

    public final FieldInfo getField(String fieldName) {
        ClassScope current = this;
        FieldInfo field;

        // The nearest scope wins, and null is returned only after the root's bundles also miss.
        do {
            field = current.descriptor.getBundles().get(fieldName);

            if (field != null) {
                return field;
            }

            current = current.parent;
        } while (current != null);

        return field;
    }

    public final ActionHandler getMethod(String methodName) {
        ClassScope current = this;
        ActionHandler method;

        // Same walk as getField, but over each descriptor's networks map.
        do {
            method = current.descriptor.getNetworks().get(methodName);

            if (method != null) {
                return method;
            }

            current = current.parent;
        } while (current != null);

        return method;
    }

    private static void collectMethods(Class<?> targetClass, MethodCriteria criteria, List<Method> buffer) {
        MethodMatcher matcher = new MethodMatcher();
        matcher.setCriteria(criteria);
        collectMatchingMethods(targetClass, matcher, buffer);
    }

    private static void collectMatchingMethods(Class<?> targetClass, MethodMatcher matcher, List<Method> buffer) {
        List<Method> methodSource;
        FilterCriteria filterCriteria = matcher.getCriteria();

        // Inside this branch deep is always true, so the enabled flag alone chooses between the
        // superclass walk and declared methods only; maxCount bounds the walk.
        if (filterCriteria != null && filterCriteria.isEnabled()) {
            boolean deep = filterCriteria.isEnabled();
            int depth = filterCriteria.getMaxCount();
            methodSource = gatherMethods(targetClass, deep, depth);
        } else {
            methodSource = Arrays.asList(targetClass.getDeclaredMethods());
        }

        for (Method method : methodSource) {
            if (matcher.matches(method)) {
                buffer.add(method);
            }
        }
    }

    private static List<Method> gatherMethods(Class<?> targetClass, boolean deep, int depth) {
        Method[] result = new Method[0];

        // A null class yields an empty list.
        if (targetClass != null) {
            result = ArrayUtils.concat(targetClass.getDeclaredMethods(), targetClass.getMethods());

            if (!deep) {
                return Arrays.asList(result);
            }

            Class<?> current = targetClass.getSuperclass();
            int level = 0;

            // depth counts the superclasses added. A depth of 0 keeps only the target, and 1 adds
            // its direct superclass. A negative value such as -1 never equals level, so the walk
            // goes on until getSuperclass returns null.
            while (current != null && level != depth) {
                result = ArrayUtils.concat(ArrayUtils.concat(result, current.getDeclaredMethods()), current.getMethods());
                current = current.getSuperclass();
                level++;
            }
        }

        return Arrays.asList(result);
    }
}
