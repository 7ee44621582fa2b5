/*
 * Plain JUnit tests of four adapter subclasses on inputs that need no resolved class: resolveClass
 * with an unknown class name, and invoke on an adapter whose handler map is empty, both expected
 * to give null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The paths of the FairBid, FiveCorp, Fyber and maio adapters that reach no hidden string. */
public class AdaptersATest {

    private static final ActionCallback IGNORED = new ActionCallback() {
        @Override
        public void invokeAction(String name, List<Object> args) {
        }
    };

    @Test
    public void aClassNameNoCaseKnowsResolvesToNull() {
        // "java.lang.String" hashes to none of the adapters' cases: the default branch decodes nothing
        for (AdapterBase adapter : Arrays.<AdapterBase>asList(new FairBidAdapter("fairbid"), new FiveCorpAdapter("five"), new FyberAdapter("fyber"), new MaioAdapter("maio"))) {
            assertNull(adapter.resolveClass("java.lang.String"));
        }
    }

    @Test
    public void theFyberAdapterServesNoFunctionToScripts() {
        // its handler map is empty: every name a script calls answers null, also once its shared counters moved
        assertNull(new FyberAdapter("fyber").invoke("any", new ArrayList<Object>(), IGNORED));
        // Its return value is dropped. The call sits between two identical invokes, so any change
        // it makes to static state is seen by the second invoke.
        new FyberAdapter("fyber").getSdkVersion();
        assertNull(new FyberAdapter("fyber").invoke("any", new ArrayList<Object>(), IGNORED));
    }
}
