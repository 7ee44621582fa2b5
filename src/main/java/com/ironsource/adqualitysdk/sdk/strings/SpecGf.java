/*
 * The private constructor blocks instances, so the class only encloses its two nested specs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// Two network specs of AdapterRegistry (Timer and Clock) whose names and values are hidden in this code.
final class SpecGf {

    private SpecGf() {
    }

    static final class Timer extends HiddenSpec {
    }

    static final class Clock extends HiddenSpec {
    }
}
