/*
 * Per-session holder that pairs a RuleSet with a new FieldScopeStack and three empty HashSets for
 * objects, items and listener references. The getters return the live sets, so callers add to or
 * read them directly. markReady sets a flag that no method clears and returns this for chaining.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashSet;
import java.util.Set;

public final class SessionState<T> {
    private RuleSet config;
    private Set<T> items;
    private Set<FieldReference> listeners;
    private Set<Object> objects;
    private boolean ready;
    private FieldScopeStack store;

    public SessionState(RuleSet ruleSet) {
        this.config = ruleSet;
        this.store = new FieldScopeStack();
        this.objects = new HashSet();
        this.items = new HashSet();
        this.listeners = new HashSet();
    }

    public RuleSet getConfig() {
        return this.config;
    }

    public FieldScopeStack getStore() {
        return this.store;
    }

    public Set<Object> getObjects() {
        return this.objects;
    }

    public boolean isReady() {
        return this.ready;
    }

    public SessionState markReady() {
        this.ready = true;
        return this;
    }

    /**
     * The HashSet drops duplicates by equals and hashCode.
     */
    public void addItem(T t) {
        this.items.add(t);
    }

    public Set<T> getItems() {
        return this.items;
    }

    public void addListener(FieldReference fieldAccessor) {
        this.listeners.add(fieldAccessor);
    }

    public Set<FieldReference> getListeners() {
        return this.listeners;
    }
}
