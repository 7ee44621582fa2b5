/*
 * A further AdapterDescriptor kind that forwards only its value.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class PlacementDescriptor extends AdapterDescriptor {
    PlacementDescriptor(String value) {
        super(value);
    }
}
