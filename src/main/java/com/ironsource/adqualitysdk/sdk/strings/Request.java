package com.ironsource.adqualitysdk.sdk.strings;

public class Request {

    /** The two strings that an {@link AdapterSpec} gives as its network's credentials. */
    public static final class KeyPair {
        final String first;
        final String second;

        public KeyPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
