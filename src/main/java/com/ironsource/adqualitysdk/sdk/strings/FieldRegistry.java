/*
 * Walks an object graph depth first over field values, collection elements and map values,
 * collecting the FieldReferences that the RuleSet's filter accepts. A SessionState carries one
 * search's rules, visited objects, matches and stop flag, so each public search builds a fresh
 * one. FieldScopeStack tracks which fields have already been taken at the current object. The
 * remaining methods read single fields by name, by a path of names, or through a FieldFilter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * ReflectionRegistry's field registry: reads fields by name or by FieldFilter, and searches the
 * fields under an object (and the elements of its collections and maps, deeper and deeper) for
 * those that a RuleSet's predicate accepts.
 */
public final class FieldRegistry {

    // The first field under the root that the rules accept, or null.
    public final <T> FieldReference<T> lookup(Object root, RuleSet rules) {
        SessionState<Object> state = new SessionState<>(rules);
        walk(root, null, state, true);
        // With first set, the walk stops after one match, so the iterator yields that match.
        return state.getListeners().isEmpty() ? null : state.getListeners().iterator().next();
    }

    public final List<FieldReference> lookupAll(Object root, RuleSet rules) {
        SessionState<Object> state = new SessionState<>(rules);
        walk(root, null, state, false);
        // Every match is kept, including matches nested under an earlier match, because the walk
        // goes on into a matched value.
        return new ArrayList<>(state.getListeners());
    }

    // The distinct String values under the target, searched as RuleSet.Builder.build's class
    // names and superclass depth say.
    @SuppressWarnings("unchecked")
    public final List<String> listValues(Object target, List<?> classNames, int depth) {
        SessionState<String> state = new SessionState<>(new RuleSet.Builder().build(new StringFieldPredicate(), (List<String>) classNames, depth));
        walk(target, null, state, false);
        return new ArrayList<>(state.getItems());
    }

    // The value on the target of the first field of the class that the filter picks, or the
    // fallback when it picks none.
    public final Object invoke(Class<?> type, Object target, FieldFilter filter, Object fallback) {
        Field field = ReflectionRegistry.getInstance().getMethodRegistry().findFirstField(type, filter);
        if (field == null) {
            return fallback;
        }
        try {
            // An access failure falls back just as a missing field does, so the caller cannot tell
            // the two cases apart.
            return field.get(target);
        } catch (IllegalAccessException e) {
            return fallback;
        }
    }

    // The values on the target of all fields of the class that the filter picks.
    public final List<Object> invokeAll(Class<?> type, Object target, FieldFilter filter) {
        List<Object> values = new ArrayList<>();
        for (Field field : ReflectionRegistry.getInstance().getMethodRegistry().findAllFields(type, filter)) {
            try {
                // Fields that cannot be read are left out, so the list may be shorter than the set
                // of fields found.
                values.add(field.get(target));
            } catch (IllegalAccessException e) {
            }
        }
        return values;
    }

    // The static field of that name, in the class or a superclass, as a String (null when none).
    public final String getFieldValue(Class<?> type, String name) {
        return asString(read(type, null, name));
    }

    public final String invokeOn(Object target, String name) {
        // Starts at the target's runtime class, so fields declared in subclasses are found too;
        // the target must not be null.
        return asString(read(target.getClass(), target, name));
    }

    // Follows the named fields one after another from the target; null once one is missing.
    public final String invokeWith(Object target, JSONArray names) {
        Object value = target;
        // For example, names ["a", "b"] read target.a and then that value's b; a null at "a" ends
        // the loop and the result is null.
        for (int i = 0; i < names.length() && value != null; i++) {
            value = read(value.getClass(), value, names.optString(i));
        }
        return asString(value);
    }

    private static Object read(Class<?> type, Object target, String name) {
        // The first class up the chain that declares the name wins, so a subclass field hides a
        // superclass field of the same name.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                // getFieldValue passes a null target here, so that path reads static fields.
                return field.get(target);
            } catch (ReflectiveOperationException e) {
            }
        }
        return null;
    }

    private static String asString(Object value) {
        return value != null ? value.toString() : null;
    }

    // Visits each field of the target (the elements of a collection, the values of a map), once
    // per object; with first set, the search ends at the first field the rules accept.
    private static <T> void walk(Object target, FieldReference parent, SessionState<T> state, boolean first) {
        // A null target, a finished search, or an object already seen in this search ends the
        // step; the last check is what stops cycles.
        if (target == null || state.isReady() || !state.getObjects().add(target)) {
            return;
        }
        if (target instanceof Collection) {
            for (Object element : (Collection) target) {
                visit(new FieldValue((Collection) target, element, parent), state, first);
            }
            return;
        }
        if (target instanceof Map) {
            for (Object value : ((Map) target).values()) {
                visit(new FieldValue((Map) target, value, parent), state, first);
            }
            return;
        }
        RuleSet rules = state.getConfig();
        // A handler on the rules picks the fields itself; otherwise FieldFinder lists the class's
        // own and superclass fields by the rules' priority and tags.
        Field[] fields = rules.getHandler() != null ? rules.getHandler().collectFields(target)
                : FieldFinder.getFieldsWithSuper(target.getClass(), true, rules.getPriority(), rules.getTags());
        FieldScopeStack store = state.getStore();
        // The scope pushed here is the one read just below and popped at the end of this object.
        store.pushScope();
        List<Field> scope = store.getScopes().get(store.getScopes().size() - 1);
        for (Field field : fields) {
            // getFieldsWithSuper lists a public field twice
            if (!scope.contains(field)) {
                store.addField(field);
                try {
                    field.setAccessible(true);
                } catch (RuntimeException e) {
                    continue; // a field that can't be opened is passed over
                }
                // visit tests the field first and then descends into its value.
                visit(new FieldValue(field, target, parent), state, first);
            }
        }
        store.popScope();
    }

    @SuppressWarnings("unchecked")
    private static <T> void visit(FieldReference accessor, SessionState<T> state, boolean first) {
        if (state.isReady()) {
            return;
        }
        try {
            if (state.getConfig().getFilter().test(accessor)) {
                state.addListener(accessor);
                // Both the reference and its value are kept: lookup and lookupAll read the
                // references, and listValues reads the values.
                state.addItem((T) accessor.getValue());
                if (first) {
                    state.markReady();
                    return;
                }
            }
        } catch (RuntimeException e) {
            // a predicate that fails on this field (an element has no Field) does not accept it
        }
        // When first is false this is reached for accepted and rejected fields alike, so the
        // search goes on below a match.
        walk(accessor.getValue(), accessor, state, first);
    }
}
