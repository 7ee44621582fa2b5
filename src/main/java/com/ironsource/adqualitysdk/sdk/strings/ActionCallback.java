/*
 * Callback for running a named action with a list of arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public interface ActionCallback {

    void invokeAction(String name, List<Object> args);

}
