/*
 * An AdapterDescriptor kind holding just the value it passes up.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ProviderRef extends AdapterDescriptor {
    ProviderRef(String value) {
        super(value);
    }
}
