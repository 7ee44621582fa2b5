/*
 * Yet another AdapterDescriptor kind with a forwarding constructor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ReceiverRef extends AdapterDescriptor {
    ReceiverRef(String value) {
        super(value);
    }
}
