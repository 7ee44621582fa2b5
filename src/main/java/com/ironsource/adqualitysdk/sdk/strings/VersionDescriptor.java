/*
 * Only hands its value to AdapterDescriptor and adds no behaviour.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class VersionDescriptor extends AdapterDescriptor {
    VersionDescriptor(String value) {
        super(value);
    }
}
