package com.ironsource.adqualitysdk.sdk.strings;

/** A handler of an adapter's handler map under the name that {@link SpecBb} uses. */
interface Entry extends AdapterBase.MethodHandler {
}
