package com.ironsource.adqualitysdk.sdk.strings;

// Two network specs of AdapterRegistry (Timer and Clock) whose names and values are hidden in this code: none is given here.
final class SpecGf {

    private SpecGf() {
    }

    static final class Timer implements ConfigSource {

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

    static final class Clock implements ConfigSource {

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
