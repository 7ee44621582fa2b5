/*
 * Holds a matched token's text and source location, set once at construction and read through
 * package-private getters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A part that a rule of the script's parser matched: its text and where it stands in the source.
 */
public final class ScriptArgument {
    private String text;
    private SourceLocation location;

    public ScriptArgument(String text, SourceLocation location) {
        this.text = text;
        this.location = location;
    }

    final String getText() {
        return text;
    }

    final SourceLocation getLocation() {
        return location;
    }
}
