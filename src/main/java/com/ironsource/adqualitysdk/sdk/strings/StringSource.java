/*
 * Only passes its value on to AdapterDescriptor and adds no behaviour of its own.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class StringSource extends AdapterDescriptor {
    StringSource(String value) {
        super(value);
    }
}
