/*
 * Wraps an integer code unchanged. fromCode builds a new object each time and equals is not
 * overridden, so two items with the same code are distinct objects.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The kind that a script gives each of a ProtocolMessage's two items by its code. No file names a
 * kind, so each code stands for itself.
 */
final class MessageItem {
    private final int value;

    private MessageItem(int value) {
        this.value = value;
    }

    static MessageItem fromCode(int code) {
        return new MessageItem(code);
    }

    int getValue() {
        return value;
    }
}
