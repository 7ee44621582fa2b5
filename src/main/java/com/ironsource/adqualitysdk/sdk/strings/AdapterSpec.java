/*
 * Exposes an adapter's name, class object, class name, credentials and descriptor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public interface AdapterSpec {
    String getAdapterName();

    Class getAdapterClass();

    String getClassName();

    Request.KeyPair getCredentials();

    AdapterDescriptor getDescriptor();
}
