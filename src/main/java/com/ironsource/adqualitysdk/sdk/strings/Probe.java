/*
 * isActive returns true and reads no state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/** Tells {@link AdapterRegistry} how to find a network: by its spec's class literal while active, else by class name. */
final class Probe {

    private Probe() {
    }

    /** The specs name their network's class by class literal in this build. */
    static boolean isActive() {
        return true;
    }
}
