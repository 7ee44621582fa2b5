/*
 * The constructor builds two views of the same JSON object: convertObject maps each key to its
 * AdConfig, and convertArray collects the keys. The keys are then sorted and looked up one by one.
 * names() is null for an object with no members, so an empty networks object leaves configs empty.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A config's networks: each member of the JSON object becomes an AdConfig named by its key
 * (NetworkAdConfigReader), its functions owned by this config's name. getConfigs gives them in the order
 * of their names (NetworkNameReader reads the names, NetworkNameComparator sorts them).
 */
public final class ConfigParser {
    private final String name;
    private final List<AdConfig> configs = new ArrayList<AdConfig>();

    public ConfigParser(String name, JSONObject networks) {
        this.name = name;
        Map<String, AdConfig> byName = JsonWrapper.convertObject(networks, new NetworkAdConfigReader(this));
        List<String> names = JsonWrapper.convertArray(networks.names(), new NetworkNameReader());
        if (names != null) {
            Collections.sort(names, new NetworkNameComparator());
            for (String network : names) {
                configs.add(byName.get(network));
            }
        }
    }

    static String getName(ConfigParser parser) {
        return parser.name;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in every later call.
     */
    public final List<AdConfig> getConfigs() {
        return configs;
    }
}
