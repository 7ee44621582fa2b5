package com.ironsource.adqualitysdk.sdk.strings;

// A task under another name: its subclasses override run or execute, as Task's do.
public abstract class Runnable2 extends Task {
}
