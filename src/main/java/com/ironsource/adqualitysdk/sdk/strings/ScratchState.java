package com.ironsource.adqualitysdk.sdk.strings;

// The same holder as DecodeCursor under another name: both names share its static fields.
public final class ScratchState extends DecodeCursor {
}
