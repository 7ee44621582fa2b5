/*
 * Exercises, under Robolectric at API 35, the SDK's key-value store, a prefixed list store built
 * on it with its count and load tasks, the static JSON helpers of JsonWrapper, and ConfigParser.
 * Each test builds its own objects; the only state shared across tests is the FeatureFlags
 * singleton, which the @Before method clears by reflection so each initialize call starts from
 * nothing. Callback results land in got in the order the tasks ran, which is why the assertions
 * read it by position.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The SDK's store, its list of tracked payloads, the JSON helpers and the config's networks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfigStorageTest {
    /**
     * Built and taken through setup by Robolectric, so the stores get a real Context to open.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Object> got = new ArrayList<Object>();

    /**
     * Runs before each test so getInstance builds a new singleton rather than handing back one an
     * earlier test already initialized.
     */
    @Before
    public void resetCore() throws Exception {
        Field field = FeatureFlags.class.getDeclaredField("instance");
        field.setAccessible(true);
        // A static field is set with null as the target object.
        field.set(null, null);
    }

    @Test
    public void theStartsStoreReadsAStoredValueBackUntilItIsRemoved() {
        // The store is reached only through the singleton, after initialize with an app key and a
        // default-built config.
        FeatureFlags.getInstance().initialize(activity, "app_key", new ISAdQualityConfig.Builder().build());
        AsyncStorage storage = FeatureFlags.getStorage(FeatureFlags.getInstance());
        storage.put("session", "42");
        assertEquals("42", storage.getValue("session"));
        // After remove the store answers null, which the next line checks.
        storage.remove("session");
        assertNull(storage.getValue("session"));
    }

    @Test
    public void listStoreGivesBackItsItemsAndCountAndAnUnreadableEntryGivesNone() throws Exception {
        AsyncStorage storage = new AsyncStorage(activity, "list_test", "");
        // List items live in the same store under keys starting with "event_"; the count of 1
        // asserted below, after two adds, one remove and a put under "other", shows only prefixed
        // keys are counted.
        AsyncListStorage list = new AsyncListStorage(storage, "event_");
        TrackedPayload kept = new TrackedPayload(new JSONObject().put("n", 1));
        TrackedPayload sent = new TrackedPayload(new JSONObject().put("n", 2));
        list.add(kept);
        list.add(sent);
        list.remove(sent);
        storage.put("other", "{}");
        // run is called on the test thread, and got is read right after, so the callback must have
        // fired before run returns.
        new StoredListCountTask(list, new AsyncListStorage.CountCallback() {
            @Override
            public void onCount(int count) {
                got.add(count);
            }
        }).run();
        AsyncListStorage.ItemsCallback items = new AsyncListStorage.ItemsCallback() {
            @Override
            public void onItems(List<VersionedConfig> items) {
                got.add(items);
            }
        };
        new StoredListLoadTask(list, 10, items).run();
        assertEquals(1, got.get(0));
        // got holds the count at index 0 and the item list at index 1, in the order the two tasks
        // ran.
        VersionedConfig item = ((List<VersionedConfig>) got.get(1)).get(0);
        // The loaded item keeps its source payload, matched here by id, and its parsed JSON.
        assertEquals(kept.getId(), item.getSource().getId());
        assertEquals(1, item.getJson().getInt("n"));
        // each read parses the item anew; it is still the same item, in a hash set too
        assertEquals(new HashSet<>(list.readItems(10)), new HashSet<>(list.readItems(10)));

        // One stored value under the prefix that is not valid JSON makes the next load hand over
        // an empty list, not just the readable item.
        storage.put("event_bad", "{");
        new StoredListLoadTask(list, 10, items).run();
        assertEquals(Collections.emptyList(), got.get(2));
    }

    @Test
    public void copiesAreDeepAndMergeOverwritesTheDestinationsKeys() throws Exception {
        JSONObject source = new JSONObject("{\"a\":1,\"o\":{\"b\":2}}");
        // The copy is deep: changing its nested "o" to 3 leaves the source's nested value at 2.
        JSONObject copy = JsonWrapper.copyJson(source);
        copy.getJSONObject("o").put("b", 3);
        assertEquals(2, source.getJSONObject("o").getInt("b"));
        // A null source gives an empty object rather than null.
        assertEquals(0, JsonWrapper.copyJsonStripped(null, false).length());

        JSONObject dest = new JSONObject("{\"a\":0,\"c\":5}");
        // Source keys overwrite the destination's ("a" goes from 0 to 1), keys only in the
        // destination stay ("c"), and source-only keys are added ("o"), giving 3 keys; merging
        // null changes nothing.
        JsonWrapper.mergeJsonInto(dest, source, false);
        JsonWrapper.mergeJsonInto(dest, null, false);
        assertEquals(1, dest.getInt("a"));
        assertEquals(5, dest.getInt("c"));
        assertEquals(3, dest.length());
        assertEquals(Arrays.<Object>asList(1, "x"), JsonWrapper.toList(new JSONArray("[1,\"x\"]")));
    }

    @Test
    public void truncateCutsLongStringsAtAnyDepthDropsEmptyOnesAndSkipsIgnoredKeys() throws Exception {
        JSONObject json = new JSONObject("{\"long\":\"abcdef\",\"short\":\"ab\",\"empty\":\"\",\"n\":123456,"
                + "\"keep\":\"abcdef\",\"o\":{\"s\":\"abcdef\"},\"arr\":[\"abcdef\",\"ab\"]}");
        // With a limit of 3 and "keep" ignored: "abcdef" becomes "abc" at the top, inside "o" and
        // inside the array; "ab" is short enough to stay; "" is removed; the number and "keep" are
        // untouched.
        JsonWrapper.truncateStringFields(json, 3, Arrays.asList("keep"));
        assertEquals("abc", json.getString("long"));
        assertEquals("ab", json.getString("short"));
        assertFalse(json.has("empty"));
        assertEquals(123456, json.getInt("n"));
        assertEquals("abcdef", json.getString("keep"));
        assertEquals("abc", json.getJSONObject("o").getString("s"));
        assertEquals("[\"abc\",\"ab\"]", json.getJSONArray("arr").toString());
    }

    @Test
    public void configParserGivesOneAdConfigPerNetworkInNameOrder() throws Exception {
        // Each top-level key is a network; "zeta" comes first in the JSON yet "alpha" comes first
        // in the result, so the list is sorted by name.
        List<AdConfig> configs = new ConfigParser("config", new JSONObject("{\"zeta\":{},\"alpha\":{}}")).getConfigs();
        assertEquals(2, configs.size());
        assertEquals("alpha", configs.get(0).getName());
        assertEquals("zeta", configs.get(1).getName());
        // An empty network object gives no units, no networks and a disabled config.
        assertTrue(configs.get(0).getUnits().isEmpty());
        assertTrue(configs.get(0).getNetworks().isEmpty());
        assertFalse(configs.get(0).isEnabled());
        // An object with no keys gives an empty list.
        assertTrue(new ConfigParser("config", new JSONObject()).getConfigs().isEmpty());
    }
}
