/*
 * An AdapterDescriptor kind that passes its value straight to the parent.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ModuleRef extends AdapterDescriptor {
    ModuleRef(String value) {
        super(value);
    }
}
