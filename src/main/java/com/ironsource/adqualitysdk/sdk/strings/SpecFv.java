package com.ironsource.adqualitysdk.sdk.strings;

// A network spec of AdapterRegistry whose names and values are hidden in this code: none is given here.
final class SpecFv implements ConfigSource {

    @Override
    public final String getClassName() {
        return null;
    }

    @Override
    public final Class getAdapterClass() {
        return null;
    }

    @Override
    public final Request.KeyPair getCredentials() {
        return null;
    }

    @Override
    public final AdapterDescriptor getDescriptor() {
        return null;
    }

    @Override
    public final String getAdapterName() {
        return null;
    }
}
