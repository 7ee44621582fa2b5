package com.ironsource.adqualitysdk.sdk.strings;

// A network spec of AdapterRegistry whose names and values are hidden in this code.
final class SpecFy extends HiddenSpec {
}
