/*
 * Runs an ActionHandler on the held target, bridge and argument list, with this task passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

// runs the handler with this task prepended to its arguments
final class ConsoleCommandTask extends Task {
    private List subArgs;

    private ActionHandler handler;

    private ActionTarget target;

    private BridgeCall bridge;

    ConsoleCommandTask(final List subArgs,
                       final ActionHandler handler,
                       final ActionTarget target,
                       final BridgeCall bridge) {
        super();
        this.subArgs = subArgs;
        this.handler = handler;
        this.target = target;
        this.bridge = bridge;
    }

    @Override
    public final void execute() {
        // The list is borrowed. This task sits at index 0 only for the call and is removed
        // afterwards, so the list must be mutable. If invoke throws, the removal is skipped and
        // the task stays in the list.
        subArgs.add(0, this);
        handler.invoke(target, bridge, subArgs);
        subArgs.remove(0);
    }
}
