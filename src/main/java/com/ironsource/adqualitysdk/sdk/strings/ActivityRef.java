/*
 * Subclass of AdapterDescriptor that adds nothing beyond passing its value to the superclass
 * constructor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ActivityRef extends AdapterDescriptor {
    ActivityRef(String value) {
        super(value);
    }
}
