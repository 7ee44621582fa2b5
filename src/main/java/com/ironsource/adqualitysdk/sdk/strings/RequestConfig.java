/*
 * fromString matches a name case-insensitively against the enum's constants and returns null when
 * none matches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds the kinds that RequestKindReader reads from a config. No file names a kind, so Kind has no
 * constants here, and fromString gives null for any name.
 */
final class RequestConfig {

    enum Kind {
        ;

        static Kind fromString(String name) {
            for (Kind kind : values()) {
                if (kind.name().equalsIgnoreCase(name)) {
                    return kind;
                }
            }
            return null;
        }
    }
}
