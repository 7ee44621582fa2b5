package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.adcolony.sdk.j;
import com.adcolony.sdk.k;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.model.Placement;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The paths of the AdColony and Facebook adapters and of the mediation bridge that reach no hidden string. Their
 * handler maps are not among them (each map's names are hidden), so the wrappers are made here as those handlers
 * make them. The HyprMX adapter has none: its static initializer throws, so the class cannot be loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersCTest {

    /** Records what a script hears: each event's name, then its arguments. */
    private static ActionCallback recorder(final List<Object> heard) {
        return new ActionCallback() {
            @Override
            public void invokeAction(String name, List<Object> args) {
                heard.add(name);
                heard.add(args);
            }
        };
    }

    @Test
    public void aClassNameNoCaseKnowsResolvesToNull() {
        // "java.lang.String" hashes to none of the cases: the default branch decodes nothing, and overrides the
        // start values of Facebook's and the bridge's index (which name a class)
        for (AdapterBase adapter : Arrays.<AdapterBase>asList(new AdColonyAdapter("adcolony"), new FacebookAdapter("facebook"), new ApiBridge("mediation"))) {
            assertNull(adapter.resolveClass("java.lang.String"));
        }
    }

    @Test
    public void adColonyWrapperReportsTheFilledRequestThenCallsTheAppsListener() {
        final List<Object> appHeard = new ArrayList<Object>();
        k appListener = new k() {
            @Override
            public void onRequestFilled(j ad) {
                appHeard.add(ad);
            }
        };
        List<Object> scriptHeard = new ArrayList<Object>();
        j ad = new j();
        AdColonyAdapter.ListenerWrapper wrapper = new AdColonyAdapter.ListenerWrapper(new AdColonyAdapter("adcolony"), appListener, recorder(scriptHeard));
        wrapper.onRequestFilled(ad);
        assertEquals(Arrays.<Object>asList(ad), appHeard);
        // the event's name is a hidden string that decodes to ""; the wrapper itself comes first, then the ad
        assertEquals(Arrays.<Object>asList("", Arrays.<Object>asList(wrapper, ad)), scriptHeard);
        // without an app listener the script still hears the event
        new AdColonyAdapter.ListenerWrapper(new AdColonyAdapter("adcolony"), null, recorder(scriptHeard)).onClicked(ad);
        assertEquals(4, scriptHeard.size());
    }

    @Test
    public void facebookViewMapReportsEachPutAndStoresTheEntry() {
        List<Object> scriptHeard = new ArrayList<Object>();
        FacebookAdapter.ViewReferenceMap map = new FacebookAdapter.ViewReferenceMap(new FacebookAdapter("facebook"), new WeakHashMap<View, WeakReference<Object>>(), recorder(scriptHeard));
        View view = new View(RuntimeEnvironment.getApplication());
        WeakReference<Object> ref = new WeakReference<Object>("ad");
        // repeated puts: the map's own counters keep to the path that reports and stores
        for (int i = 0; i < 3; i++) {
            map.put(view, ref);
        }
        assertSame(ref, map.get(view));
        assertSame(map, map.get());
        assertEquals(Arrays.<Object>asList("", Arrays.<Object>asList(map, view, ref)), scriptHeard.subList(0, 2));
        assertEquals(6, scriptHeard.size());

        // wrapping a map that already holds an entry reports and keeps it too
        WeakHashMap<View, WeakReference<Object>> filled = new WeakHashMap<View, WeakReference<Object>>();
        filled.put(view, ref);
        assertSame(ref, new FacebookAdapter.ViewReferenceMap(new FacebookAdapter("facebook"), filled, recorder(scriptHeard)).get(view));
        assertEquals(8, scriptHeard.size());
    }

    @Test
    public void bridgeHandsOnTheMediationSdksValues() throws Exception {
        final JSONObject data = new JSONObject().put("revenue", 0.5);
        assertEquals("main", ApiBridge.relayPlacementName(new Placement() {
            @Override
            public String getPlacementName() {
                return "main";
            }
        }));
        // no placement: no name, instead of a failure
        assertNull(ApiBridge.relayPlacementName(null));
        assertEquals("top", ApiBridge.relayBannerPlacementName(new IronSourceBannerLayout() {
            @Override
            public String getPlacementName() {
                return "top";
            }
        }));
        assertSame(data, ApiBridge.relayAllData(new ImpressionData() {
            @Override
            public JSONObject getAllData() {
                return data;
            }
        }));
    }
}
