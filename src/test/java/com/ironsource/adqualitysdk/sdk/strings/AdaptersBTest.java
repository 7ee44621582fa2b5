/*
 * Plain JUnit tests of two adapters: an unknown class name resolves to null in both, and the
 * bridge adapter, lacking a key field, answers null from resolveKey and getSdkVersion.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The paths of the InMobi and Vungle adapters that reach no hidden string. The Verizon and Yahoo adapters have
 * none: their static initializers throw, so neither class can be loaded.
 */
public class AdaptersBTest {

    @Test
    public void aClassNameNoCaseKnowsResolvesToNull() {
        // "java.lang.String" hashes to none of the adapters' cases: the default branch decodes nothing
        assertNull(new InMobiTypeResolver("inmobi").resolveClass("java.lang.String"));
        assertNull(new VungleBridge("vungle").resolveClass("java.lang.String"));
    }

    @Test
    public void vungleWithoutAKeyFieldHasNoKeyAndNoVersion() {
        // the key is searched among the API client's static, non-final String fields; none there: no key, and
        // the version hook answers null instead of splitting a missing key, also on a repeated call
        VungleBridge adapter = new VungleBridge("vungle");
        assertNull(adapter.resolveKey());
        assertNull(adapter.getSdkVersion());
        // Called a second time to check that the first null answer left nothing that changes what
        // a later call returns.
        assertNull(adapter.getSdkVersion());
    }
}
