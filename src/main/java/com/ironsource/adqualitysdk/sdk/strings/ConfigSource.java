package com.ironsource.adqualitysdk.sdk.strings;

/** The network specs of {@link AdapterRegistry}: an {@link AdapterSpec} under the name that the registry uses. */
public interface ConfigSource extends AdapterSpec {
}
