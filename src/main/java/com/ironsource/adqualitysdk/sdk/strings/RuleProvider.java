/*
 * An implementation pairs a rule builder with an ArgumentMatcher. Args is the plain one: it hands
 * fixed class names and a fixed depth to RuleSet.Builder.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * What CallDispatcher's searches take: the RuleSet they walk by, built around their predicate,
 * and the matcher that the predicate asks.
 */
public interface RuleProvider {
    RuleSet buildRules(FieldPredicate predicate);

    ArgumentMatcher getEvaluator();

    // The class names and superclass depth of a search (RuleSet.Builder.build's); its matcher,
    // with no type and no handler set, accepts every field.
    final class Args implements RuleProvider {
        private final List<?> classNames;
        private final int depth;
        /**
         * Built once per Args and shared by every search made through it.
         */
        private final ArgumentMatcher evaluator = new ArgumentMatcher.Builder().build();

        public Args(List<?> classNames, int depth) {
            this.classNames = classNames;
            this.depth = depth;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final RuleSet buildRules(FieldPredicate predicate) {
            // A new builder is made on each call, so each predicate gets its own RuleSet.
            return new RuleSet.Builder().build(predicate, (List<String>) classNames, depth);
        }

        @Override
        public final ArgumentMatcher getEvaluator() {
            return evaluator;
        }
    }
}
