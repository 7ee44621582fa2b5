/*
 * Each descriptor kind keeps its one string value in a package-visible field that the constructor
 * sets.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/** What an {@link AdapterSpec} says of its network beside its name and class; each kind holds one value. */
public abstract class AdapterDescriptor {
    final String value;

    AdapterDescriptor(String value) {
        this.value = value;
    }
}
