/*
 * Bundles a FieldPredicate filter, an optional FieldCollector handler and a Settings record of
 * integer bounds, tags, a priority and an enabled flag. Builder writes straight into the single
 * RuleSet it creates, and build or buildWithHandler returns that same object. Builder calls made
 * after building therefore still change the returned RuleSet. Each is* query and getScoreFor
 * compares its argument against one stored bound with >=.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * Holds a field filter, an optional collector and a Settings of numeric gates; instances come
 * only from Builder, since the constructors are not public.
 */
public final class RuleSet {

    private FieldPredicate filter;
    private FieldCollector handler;
    private Settings settings = new Settings();

    public static final class Builder {
        /**
         * The byte-taking constructor is used because the no-argument constructor is private; the
         * byte value is ignored.
         */
        private RuleSet config = new RuleSet((byte) 0);

        public Builder setRange(int i) {
            this.config.settings.range = i;
            return this;
        }

        public Builder setCap(int i) {
            this.config.settings.cap = i;
            return this;
        }

        public Builder setLimit(int i) {
            this.config.settings.limit = i;
            return this;
        }

        public Builder setBonus(int i) {
            this.config.settings.bonus = i;
            return this;
        }

        public Builder setThreshold(int i) {
            this.config.settings.threshold = i;
            return this;
        }

        public Builder setMinimum(int i) {
            this.config.settings.minimum = i;
            return this;
        }

        public Builder setEnabled(boolean z) {
            this.config.settings.enabled = z;
            return this;
        }

        public Builder setTag(Object obj) {
            this.config.settings.tag = obj;
            return this;
        }

        /**
         * Delegates to buildWithHandler with a null collector, so handlerClass ends up null.
         */
        public RuleSet build(FieldPredicate fieldPredicate, List<String> list, int i) {
            return buildWithHandler(fieldPredicate, null, list, i);
        }

        /**
         * fieldPredicate must be non-null because its class is recorded as sourceClass. A null
         * predicate throws NullPointerException only after filter, handler, tags and priority have
         * already been assigned.
         */
        public RuleSet buildWithHandler(FieldPredicate fieldPredicate, FieldCollector fieldCollector, List<String> list, int i) {
            this.config.filter = fieldPredicate;
            this.config.handler = fieldCollector;
            this.config.settings.tags = list;
            this.config.settings.priority = i;
            this.config.settings.sourceClass = fieldPredicate.getClass();
            this.config.settings.handlerClass = fieldCollector != null ? fieldCollector.getClass() : null;
            return this.config;
        }

        /**
         * The boolean setters store the two extremes of the >= test. true stores -1, so any
         * argument of -1 or more passes. false stores Integer.MAX_VALUE, so only an argument equal
         * to Integer.MAX_VALUE passes.
         */
        public Builder setThresholdEnabled(boolean z) {
            this.config.settings.threshold = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setLimitEnabled(boolean z) {
            this.config.settings.limit = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setCapEnabled(boolean z) {
            this.config.settings.cap = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public Builder setRangeEnabled(boolean z) {
            this.config.settings.range = z ? -1 : Integer.MAX_VALUE;
            return this;
        }
    }

    /**
     * With the defaults, threshold, limit, minimum and bonus are -1 and cap and range are
     * Integer.MAX_VALUE. So isWithinCap(100) and isWithinRange(100) are false, while
     * isWithinLimit(0) and isWithinMinimum(0) are true.
     */
    static final class Settings {
        private int bonus = -1;
        private int cap = Integer.MAX_VALUE;
        private boolean enabled = true;
        private int limit = -1;
        private int minimum = -1;
        private int priority;
        private int range = Integer.MAX_VALUE;
        private Object tag;
        private List<String> tags;
        private int threshold = -1;
        private Class sourceClass = null;
        private Class handlerClass = null;
        private Class targetClass = null;

        /**
         * Equality covers every Settings field. The filter and handler objects are not stored
         * here, only their classes, so settings built from different instances of the same
         * predicate and collector classes compare equal when the rest matches.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Settings settings = (Settings) obj;
            if (this.priority != settings.priority || this.minimum != settings.minimum || this.threshold != settings.threshold || this.bonus != settings.bonus || this.limit != settings.limit || this.range != settings.range || this.cap != settings.cap || this.enabled != settings.enabled) {
                return false;
            }
            Class cls = this.targetClass;
            if (cls != null) {
                if (!cls.equals(settings.targetClass)) {
                    return false;
                }
            } else if (settings.targetClass != null) {
                return false;
            }
            Class cls2 = this.sourceClass;
            if (cls2 != null) {
                if (!cls2.equals(settings.sourceClass)) {
                    return false;
                }
            } else if (settings.sourceClass != null) {
                return false;
            }
            Class cls3 = this.handlerClass;
            if (cls3 != null) {
                if (!cls3.equals(settings.handlerClass)) {
                    return false;
                }
            } else if (settings.handlerClass != null) {
                return false;
            }
            List<String> list = this.tags;
            if (list != null) {
                if (!list.equals(settings.tags)) {
                    return false;
                }
            } else if (settings.tags != null) {
                return false;
            }
            Object obj2 = this.tag;
            Object obj3 = settings.tag;
            if (obj2 != null) {
                return obj2.equals(obj3);
            }
            if (obj3 == null) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Class cls = this.targetClass;
            int i = 0;
            int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
            Class cls2 = this.sourceClass;
            int hashCode2 = (hashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
            Class cls3 = this.handlerClass;
            int hashCode3 = (hashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
            List<String> list = this.tags;
            int hashCode4 = (((((((((((((((((hashCode3 + (list != null ? list.hashCode() : 0)) * 31) + this.priority) * 31) + this.minimum) * 31) + this.threshold) * 31) + this.bonus) * 31) + this.limit) * 31) + this.range) * 31) + this.cap) * 31) + (this.enabled ? 1 : 0)) * 31;
            Object obj = this.tag;
            if (obj != null) {
                i = obj.hashCode();
            }
            return hashCode4 + i;
        }
    }

    private RuleSet() {
    }

    RuleSet(byte b) {
        this();
    }

    public FieldPredicate getFilter() {
        return this.filter;
    }

    public FieldCollector getHandler() {
        return this.handler;
    }

    public List<String> getTags() {
        return this.settings.tags;
    }

    public int getPriority() {
        return this.settings.priority;
    }

    public boolean isWithinMinimum(int i) {
        return isAtLeast(i, this.settings.minimum);
    }

    /**
     * With the defaults threshold -1 and bonus -1, getScoreFor(5) returns -1 and getScoreFor(-3)
     * returns 0. A positive score needs setBonus with a positive value.
     */
    public int getScoreFor(int i) {
        if (isAtLeast(i, this.settings.threshold)) {
            return this.settings.bonus;
        }
        return 0;
    }

    public boolean isWithinLimit(int i) {
        return isAtLeast(i, this.settings.limit);
    }

    public boolean isWithinCap(int i) {
        return isAtLeast(i, this.settings.cap);
    }

    public boolean isWithinRange(int i) {
        return isAtLeast(i, this.settings.range);
    }

    public boolean isEnabled() {
        return this.settings.enabled;
    }

    /**
     * targetClass has no Builder setter and is set only here. The returned object is this
     * RuleSet's own Settings, not a copy, and targetClass takes part in its equals and hashCode.
     */
    public Settings setTargetClass(Class cls) {
        this.settings.targetClass = cls;
        return this.settings;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }
}
