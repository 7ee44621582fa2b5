/*
 * A subclass that overrides run itself skips the try/catch below, so its exceptions are not
 * reported through ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A unit of work posted as a Runnable. Subclasses override one hook under one of four names
 * (run, execute, runTask, perform); each default hands on to the next, so whichever one a
 * subclass overrides is what runs. An exception from a hook goes to ErrorReporter instead of
 * the thread that runs the task, and prints as an error under the task's class name.
 */
public abstract class Task implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            // Catches only Exception, so an Error still escapes to the thread that runs the task.
            ErrorReporter.report(getClass().getName(), "task failed", e, true);
        }
    }

    public void execute() throws Exception {
        runTask();
    }

    public void runTask() throws Exception {
        perform();
    }

    /**
     * The end of the chain does nothing, so a subclass that overrides no hook is a task that does
     * nothing.
     */
    public void perform() throws Exception {
    }
}
