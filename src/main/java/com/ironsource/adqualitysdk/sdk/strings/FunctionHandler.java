/*
 * Handler called with a bridge call, a function name, an argument list and an action target.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public interface FunctionHandler {

    Object invoke(BridgeCall call, String name, List<Object> args, ActionTarget target);

}
