package com.ironsource.adqualitysdk.sdk.strings;

public abstract class BaseComponent extends Task {
}
