/*
 * Declares a single action that takes no argument and returns no result; callers run it through
 * execute.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public interface Executable {
    void execute();
}
