package com.ironsource.adqualitysdk.sdk.strings;

// Two network specs of AdapterRegistry (SpecGi and its Helper) whose names and values are hidden in this code: none is given here.
final class SpecGi implements ConfigSource {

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

    static final class Helper implements ConfigSource {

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
}
