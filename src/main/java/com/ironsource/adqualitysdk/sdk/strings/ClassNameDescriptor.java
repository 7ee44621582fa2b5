/*
 * An AdapterDescriptor subtype that only passes its value to the superclass constructor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ClassNameDescriptor extends AdapterDescriptor {
    ClassNameDescriptor(String value) {
        super(value);
    }
}
