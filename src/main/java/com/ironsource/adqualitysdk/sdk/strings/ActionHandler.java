/*
 * A script function bound to a name. Each invoke makes a new scope for the parameters, so
 * recursive or repeated calls never share their bindings. The new scope's parent is the target
 * passed in.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A named function of a script: a call binds its parameters to the arguments in a scope in front
 * of the given one and runs its body there, with the bridge call as context.
 */
public final class ActionHandler {
    private String name;
    private List<String> parameters;
    private Statement body;

    public ActionHandler(String name, List<String> parameters, Statement body) {
        this.name = name;
        this.parameters = parameters;
        this.body = body;
    }

    // An entry of a config's functions (NetworkParser), named by its key. Its body would be built
    // from the spec by the script parser, which this code does not hold, so it has none.
    public ActionHandler(String owner, String name, JSONObject spec) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    // Missing arguments are bound to null; the body's result keeps its return flag.
    public final EvalResult invoke(ActionTarget target, BridgeCall call, List<Object> args) {
        Map<String, Object> bound = new HashMap<>();
        for (int i = 0; i < parameters.size(); i++) {
            // Parameters are bound by position. With parameters [a, b] and args [1], a is bound to
            // 1 and b to null. Arguments beyond the parameter count are ignored.
            bound.put(parameters.get(i), i < args.size() ? args.get(i) : null);
        }
        // The bound map becomes the new scope's storage as is. A lookup of a name the function did
        // not bind falls through to the caller's target, and a write to such a name updates it
        // there.
        return body.process(new ActionTarget(bound, target), call);
    }
}
