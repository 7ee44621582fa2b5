/*
 * Another AdapterDescriptor kind; its constructor only forwards the value.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class NameDescriptor extends AdapterDescriptor {
    NameDescriptor(String value) {
        super(value);
    }
}
