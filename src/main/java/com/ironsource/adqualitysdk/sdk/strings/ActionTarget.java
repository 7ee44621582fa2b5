/*
 * Chain of variable scopes used by the scripts. Each scope holds a map of names and a link to its
 * enclosing scope; the chain ends at a null parent.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The scope a script runs in: its variables, in front of the scope that encloses it. A lookup
 * goes outwards until a scope holds the name; a write updates the scope that holds the name, or
 * else adds the name here.
 */
public final class ActionTarget {
    private Map<String, Object> values;
    private ActionTarget parent;

    public ActionTarget(ActionTarget parent) {
        this(new HashMap<String, Object>(), parent);
    }

    /**
     * The given map is kept as is, not copied, so whoever passes it in and this scope see the same
     * entries.
     */
    public ActionTarget(Map<String, Object> values, ActionTarget parent) {
        this.values = values;
        this.parent = parent;
    }

    // Throws when no scope holds the name; a variable set to null is found.
    public final Object lookup(String name) {
        // For example, if inner holds {x} and its parent holds {x, y}, lookup("x") returns inner's
        // x and lookup("y") returns the parent's y. containsKey is used rather than get, so a
        // variable stored as null is still found.
        for (ActionTarget scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    /**
     * For example, if the outer scope holds x, set("x", 5) called on an inner scope updates the
     * outer x. set("z", 1), for a name no scope holds, adds z to the scope it was called on.
     */
    public final void set(String name, Object value) {
        for (ActionTarget scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
