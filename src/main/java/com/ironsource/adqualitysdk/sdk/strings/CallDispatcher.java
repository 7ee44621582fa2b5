/*
 * Unpacks positional argument lists and forwards them to the field registry of the
 * ReflectionRegistry singleton. The instance methods read a key and a RuleProvider, wrap the
 * provider's evaluator in a FieldPredicate bound to the target, the bridge and the trailing
 * arguments, and ask the registry for one or all matching FieldReferences. The value variants then
 * read getValue from what comes back. The static methods pick class, target, filter and extra
 * argument out of lists by size and by instanceof tests before calling the registry.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class CallDispatcher extends ArgumentBase {

    /**
     * Expects [key, provider, optional nested list]. The anonymous predicate captures target,
     * bridge and the sliced list, so every test the rules make consults the evaluator with that
     * same context.
     */
    public final <T> FieldReference<T> invokeTyped(ActionTarget target, BridgeCall bridge, List<Object> args) {
        final Object key = getArg(args, 0, Object.class);
        final RuleProvider provider = getArg(args, 1, RuleProvider.class);
        final List<Object> remaining = sliceArgs(args, 2);
        // A null provider short-circuits to null, and the registry is never consulted.
        if (provider != null) {
            final RuleSet rules = provider.buildRules(new FieldPredicate() {
                @Override
                public boolean test(FieldReference accessor) {
                    return provider.getEvaluator().matches(accessor, target, bridge, remaining);
                }
            });
            return ReflectionRegistry.getInstance().getFieldRegistry().lookup(key, rules);
        }
        return null;
    }

    /**
     * Yields null both when no provider was given and when the lookup found no accessor.
     */
    public final Object invokeValue(ActionTarget target, BridgeCall bridge, List<Object> args) {
        final FieldReference<?> accessor = invokeTyped(target, bridge, args);
        return accessor != null ? accessor.getValue() : null;
    }

    /**
     * Uses the same argument layout and predicate as invokeTyped, but asks the registry for every
     * match; it also returns null for a null provider.
     */
    public final List<FieldReference> invokeAll(ActionTarget target, BridgeCall bridge, List<Object> args) {
        final Object key = getArg(args, 0, Object.class);
        final RuleProvider provider = getArg(args, 1, RuleProvider.class);
        final List<Object> remaining = sliceArgs(args, 2);
        if (provider != null) {
            final RuleSet rules = provider.buildRules(new FieldPredicate() {
                @Override
                public boolean test(FieldReference accessor) {
                    return provider.getEvaluator().matches(accessor, target, bridge, remaining);
                }
            });
            return ReflectionRegistry.getInstance().getFieldRegistry().lookupAll(key, rules);
        }
        return null;
    }

    /**
     * Never returns null, and null accessors are skipped: a lookup giving [a, null, b] yields
     * [a.getValue(), b.getValue()].
     */
    public final List<Object> invokeAllValues(ActionTarget target, BridgeCall bridge, List<Object> args) {
        final List<Object> result = new ArrayList<Object>();
        final List<FieldReference> accessors = invokeAll(target, bridge, args);
        if (accessors == null) {
            return result;
        }
        for (FieldReference accessor : accessors) {
            if (accessor != null) {
                result.add(accessor.getValue());
            }
        }
        return result;
    }

    /**
     * Expects [list, count]; the Integer at index 1 is unboxed into an int.
     */
    public static RuleProvider.Args newPair(List<Object> args) {
        final List<?> list = getArg(args, 0, List.class);
        final int count = getArg(args, 1, Integer.class);
        return new RuleProvider.Args(list, count);
    }

    /**
     * With four elements the layout is [class, target, filter, extra]. With two it is [class or
     * target, filter]. For any other size, every value stays null and the registry is still called
     * with them.
     */
    public static Object invokeMethod(List<Object> args) {
        Class<?> clazz = null;
        FieldFilter filter = null;
        Object target = null;
        Object extraArgs = null;

        switch (args.size()) {
            case 4:
                clazz = getArg(args, 0, Class.class);
                target = getArg(args, 1, Object.class);
                filter = getArg(args, 2, FieldFilter.class);
                extraArgs = getArg(args, 3, Object.class);
                break;
            case 3:
                // In the three-element case a Class first means either [class, filter, extra] or
                // [class, target, filter], chosen by whether the second element is a FieldFilter.
                // Otherwise the layout is [target, filter, extra] and the class comes from the
                // target.
                if (args.get(0) instanceof Class) {
                    clazz = getArg(args, 0, Class.class);
                    if (args.get(1) instanceof FieldFilter) {
                        filter = getArg(args, 1, FieldFilter.class);
                        extraArgs = getArg(args, 2, Object.class);
                    } else {
                        target = getArg(args, 1, Object.class);
                        filter = getArg(args, 2, FieldFilter.class);
                    }
                } else {
                    target = getArg(args, 0, Object.class);
                    clazz = target.getClass();
                    filter = getArg(args, 1, FieldFilter.class);
                    extraArgs = getArg(args, 2, Object.class);
                }
                break;
            case 2:
                // A null first element is not an instance of Class, so it is taken as a null
                // target, and clazz then stays null.
                if (args.get(0) instanceof Class) {
                    clazz = getArg(args, 0, Class.class);
                } else {
                    target = getArg(args, 0, Object.class);
                    if (target != null) {
                        clazz = target.getClass();
                    }
                }
                filter = getArg(args, 1, FieldFilter.class);
                break;
        }
        return ReflectionRegistry.getInstance().getFieldRegistry().invoke(clazz, target, filter, extraArgs);
    }

    /**
     * Follows invokeMethod's layouts without the extra argument. In the [class, filter, x] form,
     * the third element is ignored.
     */
    public static List<Object> prepareArgs(List<Object> args) {
        Class<?> clazz = null;
        FieldFilter filter = null;
        Object target = null;

        switch (args.size()) {
            case 3:
                if (args.get(0) instanceof Class) {
                    clazz = getArg(args, 0, Class.class);
                    if (args.get(1) instanceof FieldFilter) {
                        filter = getArg(args, 1, FieldFilter.class);
                    } else {
                        target = getArg(args, 1, Object.class);
                        filter = getArg(args, 2, FieldFilter.class);
                    }
                } else {
                    target = getArg(args, 0, Object.class);
                    clazz = target.getClass();
                    filter = getArg(args, 1, FieldFilter.class);
                }
                break;
            case 2:
                if (args.get(0) instanceof Class) {
                    clazz = getArg(args, 0, Class.class);
                } else {
                    target = getArg(args, 0, Object.class);
                    if (target != null) {
                        clazz = target.getClass();
                    }
                }
                filter = getArg(args, 1, FieldFilter.class);
                break;
        }
        return ReflectionRegistry.getInstance().getFieldRegistry().invokeAll(clazz, target, filter);
    }

    /**
     * Four layouts are handled: [Class, String] reads a field value by name; [target, List] and
     * [target, JSONArray] go to invokeWith; any other second element is read as a String name for
     * invokeOn.
     */
    public static String invokeForName(List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class<?> clazz = getArg(args, 0, Class.class);
            String name = getArg(args, 1, String.class);
            return ReflectionRegistry.getInstance().getFieldRegistry().getFieldValue(clazz, name);
        }

        final Object target = getArg(args, 0, Object.class);
        // The List check runs before the JSONArray check. A plain list is wrapped with org.json's
        // collection constructor, so both forms reach invokeWith as a JSONArray.
        if (args.get(1) instanceof List) {
            final JSONArray paramJSON = new JSONArray(getArg(args, 1, List.class));
            return ReflectionRegistry.getInstance().getFieldRegistry().invokeWith(target, paramJSON);
        } else if (args.get(1) instanceof JSONArray) {
            final JSONArray paramJSON = getArg(args, 1, JSONArray.class);
            return ReflectionRegistry.getInstance().getFieldRegistry().invokeWith(target, paramJSON);
        }

        final String name = getArg(args, 1, String.class);
        return ReflectionRegistry.getInstance().getFieldRegistry().invokeOn(target, name);
    }
}
