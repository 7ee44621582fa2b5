/*
 * Gives a spec that names nothing. Every ConfigSource getter returns null, so a subclass reports
 * no class, class name, credentials, descriptor or adapter name unless it overrides the getter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// The network specs of AdapterRegistry whose names and values are hidden in this code (SpecFo ... SpecGr):
// none is given here.
abstract class HiddenSpec implements ConfigSource {

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public Class getAdapterClass() {
        return null;
    }

    @Override
    public Request.KeyPair getCredentials() {
        return null;
    }

    @Override
    public AdapterDescriptor getDescriptor() {
        return null;
    }

    @Override
    public String getAdapterName() {
        return null;
    }
}
