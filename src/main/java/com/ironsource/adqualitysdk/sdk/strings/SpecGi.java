/*
 * Unlike SpecGf, the outer class is a spec itself, and Helper is nested inside it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// Two network specs of AdapterRegistry (SpecGi and its Helper) whose names and values are hidden in this code.
final class SpecGi extends HiddenSpec {

    static final class Helper extends HiddenSpec {
    }
}
