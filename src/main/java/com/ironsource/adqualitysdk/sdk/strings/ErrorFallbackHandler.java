/*
 * Runs a try/catch statement. primary runs against a new ActionTarget built from the caller's
 * target. If it throws anything and a fallback exists, the throwable is placed in a map under the
 * name from errorKey, and fallback runs against a target built from that map and the original
 * target. If primary is absent, or it fails with no fallback, the result is an empty EvalResult.
 * equals and hashCode compare all three fields with null-aware checks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.Map;

public final class ErrorFallbackHandler extends Statement {
    private CompositeStringNode primary;
    private CompositeStringNode fallback;
    /**
     * Names the variable that holds the caught throwable; when null, the fallback still runs, but
     * with an empty map.
     */
    private ErrorKey errorKey;

    public ErrorFallbackHandler(CompositeStringNode primary2, CompositeStringNode fallback2, ErrorKey errorKey2) {
        this.primary = primary2;
        this.fallback = fallback2;
        this.errorKey = errorKey2;
    }

    @Override
    public final EvalResult process(ActionTarget target, BridgeCall bridge) {
        try {
            if (this.primary != null) {
                // A result from primary, including break or return, is passed back unchanged.
                return this.primary.process(new ActionTarget(target), bridge);
            }
        } catch (Throwable err) {
            // Any Throwable is caught, Errors included. Without a fallback it is dropped and the
            // empty result below is returned.
            if (this.fallback != null) {
                Map<String, Object> properties = new HashMap<>();
                ErrorKey errorKey2 = this.errorKey;
                if (errorKey2 != null) {
                    // The key is the interned error name and the value is the throwable object
                    // itself.
                    properties.put(StringInterner.intern(errorKey2.getName()), err);
                }
                // An exception thrown by the fallback is not caught here and propagates to the
                // caller.
                return this.fallback.process(new ActionTarget(properties, target), bridge);
            }
        }
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorFallbackHandler handler = (ErrorFallbackHandler) o;
        CompositeStringNode compositeStringNode = this.primary;
        if (compositeStringNode != null ? !compositeStringNode.equals(handler.primary) : handler.primary != null) {
            return false;
        }
        CompositeStringNode compositeStringNode2 = this.fallback;
        if (compositeStringNode2 != null ? !compositeStringNode2.equals(handler.fallback) : handler.fallback != null) {
            return false;
        }
        ErrorKey errorKey2 = this.errorKey;
        ErrorKey otherErrorKey = handler.errorKey;
        if (errorKey2 != null) {
            return errorKey2.equals(otherErrorKey);
        }
        return otherErrorKey == null;
    }

    @Override
    public final int hashCode() {
        CompositeStringNode compositeStringNode = this.primary;
        int i = 0;
        // Computes (h(primary) * 31 + h(fallback)) * 31 + h(errorKey), with null counted as 0.
        int hashCode = (((compositeStringNode != null ? compositeStringNode.hashCode() : 0) * 31) + (this.fallback != null ? this.fallback.hashCode() : 0)) * 31;
        ErrorKey errorKey2 = this.errorKey;
        if (errorKey2 != null) {
            i = errorKey2.hashCode();
        }
        return hashCode + i;
    }
}
