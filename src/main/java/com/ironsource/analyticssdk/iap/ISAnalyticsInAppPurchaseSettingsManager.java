/*
 * Keeps the allowed values for each purchasing type and checks purchases against them.
 * addIAPSettings keeps at most one entry per type by replacing the list of an existing entry
 * instead of adding a second one. getIAPSettings writes every entry into one JSON object keyed by
 * type code. isIAPSettingsExist requires the item, placement and category of a purchase all to be
 * listed.
 */
package com.ironsource.analyticssdk.iap;

import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsInAppPurchaseSettingsManager {
    /**
     * ISAnalyticsIAPSettings does not override equals, so this set compares entries by identity.
     * The one-entry-per-type rule is kept by addIAPSettings, not by the set.
     */
    private Set<ISAnalyticsIAPSettings> settings = new HashSet<>();

    public JSONObject getIAPSettings() {
        JSONObject iapSettingsJson = new JSONObject();

        // Example: PURCHASE_ITEMS with ["gem", "coin"] becomes {"pi":["gem","coin"]}. The set's
        // iteration order is not defined.
        for(ISAnalyticsIAPSettings iapSettings : settings) {
            JSONArray jsonValues = new JSONArray();
            List<String> iapSettingsValues = iapSettings.getIAPSettingsValues();
            for (int i=0; i<iapSettingsValues.size(); i++) {
                jsonValues.put(iapSettingsValues.get(i));
            }
            try {
                iapSettingsJson.put(iapSettings.getIAPSettingsKey(), jsonValues);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return iapSettingsJson;
    }

    public void addIAPSettings(ISAnalyticsPurchasingType key, List<String> values) {
        for(ISAnalyticsIAPSettings iapSettings : settings) {
            if (iapSettings.getPurchasingType().equals(key)) {
                iapSettings.setIAPSettingsValues(values);
                return;
            }
        }
        ISAnalyticsIAPSettings iapSettings = new ISAnalyticsIAPSettings(key, values);
        settings.add(iapSettings);
    }

    public boolean isIAPSettingsExist(ISAnalyticsInAppPurchase inAppPurchase) {
        // The && short-circuits, so an item that is not listed skips the placement and category
        // checks and their logs.
        return isItemValid(inAppPurchase.getPurchasedItem()) &&
                isPlacementValid(inAppPurchase.getPurchasedPlacement()) &&
                isCategoryValid(inAppPurchase.getCategory());
    }

    private boolean isItemValid(String purchasedItem) {
        return isValueInSettings(ISAnalyticsPurchasingType.PURCHASE_ITEMS, purchasedItem);
    }

    private boolean isPlacementValid(String placement) {
        return isValueInSettings(ISAnalyticsPurchasingType.PURCHASE_PLACEMENTS, placement);
    }

    private boolean isCategoryValid(String category) {
        return isValueInSettings(ISAnalyticsPurchasingType.ITEM_CATEGORIES, category);
    }

    private boolean isValueInSettings(ISAnalyticsPurchasingType iapSettingKey, String value) {
        // A field that was never set, such as a missing category, counts as not listed.
        if (value == null) {
            return false;
        }

        boolean isExist = false;

        // If no entry exists for the key, the result is false with no log. If a matching entry
        // lacks the value, an error is logged.
        for(ISAnalyticsIAPSettings iapSettings : settings) {
            if (iapSettings.getPurchasingType().equals(iapSettingKey)) {
                if (iapSettings.getIAPSettingsValues().contains(value)) {
                    isExist = true;
                } else {
                    Log.e("IronSourceAnalytics", value + " doesn't exist in IAP Settings");
                }
            }
        }

        return isExist;
    }

}
