/*
 * Decides whether a field reference qualifies, first by an optional type test and then by an
 * optional action handler. A Builder fills in one ArgumentMatcher step by step. When neither the
 * type test nor the handler is set, matches returns true.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentMatcher {
    private TypeMatcher matcher;
    private ActionHandler handler;

    /**
     * A failing type test returns false without running the handler; when the test passes or is
     * absent, the handler's truth value decides.
     */
    public final boolean matches(FieldReference fnValue, ActionTarget target, BridgeCall call, List<Object> args) {
        if(this.matcher != null && !this.matcher.matchesArgument(fnValue)) {
            return false;
        } else if(this.handler != null) {
            ArrayList<Object> extendedArgs;
            (extendedArgs = new ArrayList<Object>(args)).add(0, fnValue);
            return this.handler.invoke(target, call, extendedArgs).isTrue();
        } else {
            return true;
        }
    }

    public static final class Builder {
        /**
         * build returns this same instance, so builder calls made after build still change a
         * matcher already handed out.
         */
        private ArgumentMatcher matcher = new ArgumentMatcher();

        public final Builder exactType(Class type) {
            // exactType, assignableTo and instanceOf all write the same field, so only the last of
            // them called takes effect.
            this.matcher.matcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder assignableTo(Class<?> c) {
            this.matcher.matcher = new AssignableTypeMatcher(c);
            return this;
        }

        public final Builder instanceOf(Class<?> clazz) {
            this.matcher.matcher = new InstanceMatcher(clazz);
            return this;
        }

        public final Builder withHandler(ActionHandler actionHandler) {
            this.matcher.handler = actionHandler;
            return this;
        }

        public final ArgumentMatcher build() {
            return this.matcher;
        }

    }

    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return this.type;
        }

        abstract boolean matchesArgument(FieldReference key);
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matchesArgument(FieldReference key) {
            // Compares the declared field type for equality, so a subclass or implementing type
            // does not match.
            return this.getType().equals(key.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class<?> c) {
            super(c);
        }

        @Override
        public final boolean matchesArgument(FieldReference key) {
            // Passes when the declared field type is the configured type or a subtype of it.
            return this.getType().isAssignableFrom(key.getField().getType());
        }
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class<?> clazz) {
            super(clazz);
        }

        @Override
        final boolean matchesArgument(FieldReference key) {
            // Tests the field's current value rather than its declared type; a null value never
            // matches, because isInstance returns false for null.
            return this.getType().isInstance(key.getValue());
        }
    }

}
