/*
 * Keeps a registry of declared app resource names grouped by resource type and checks resource
 * updates against it. Names sit in lists keyed by each type's display string, so the registry
 * turns directly into a JSON object of type name to name list. An update passes only when its
 * currency, placement and user action are all registered.
 */
package com.ironsource.analyticssdk.appResources;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ISAnalyticsAppResourcesManager {

    /**
     * Keyed by ISAnalyticsResourceType.toString(), such as "Currencies", not by the enum constant.
     */
    private HashMap<String,List<String>> resourcesByType;

    public ISAnalyticsAppResourcesManager() {
        resourcesByType = new HashMap<>();
    }

    /**
     * Registers a name under its type, creating that type's list on first use; a name already
     * registered for the type is skipped.
     */
    public void setAppResource(ISAnalyticsResourceType type , String name) {

        if(!containsResource(type, name)) {
            String keyType = type.toString();
            List<String> resourcesByTypeList = resourcesByType.get(keyType);
            if (resourcesByTypeList == null) {
                resourcesByTypeList = new ArrayList<>();
                resourcesByType.put(keyType, resourcesByTypeList);
            }
            resourcesByType.get(keyType).add(name);
        }
    }

    /**
     * False for a null name or a type with no list yet, so callers treat null as missing.
     */
    private boolean containsResource(ISAnalyticsResourceType type, String resourceName) {

        if(resourceName != null) {
            String keyType = type.toString();
            if(resourcesByType.containsKey(keyType) && resourcesByType.get(keyType).contains(resourceName))
                return true;
        }

        return false;
    }

    /**
     * Each registered type name maps to its list of names; types never registered are absent.
     */
    public JSONObject getResourceJson() {
        return new JSONObject(resourcesByType);
    }


    public boolean isAppResourcesExist(ISAnalyticsResourceUpdate resourceUpdate) {

        String currency = resourceUpdate.getCurrency();
        String placement = resourceUpdate.getPlacement();
        String userAction = resourceUpdate.getUserAction();

        boolean isCurrencyExist = containsResource(ISAnalyticsResourceType.CURRENCIES, currency);
        boolean isPlacementExist = containsResource(ISAnalyticsResourceType.PLACEMENTS, placement);
        boolean isUserActionExist = containsResource(ISAnalyticsResourceType.USERACTIONS, userAction);

        // Checked in the order currency, placement, user action, so only the first missing one is
        // logged; an unknown currency and an unknown placement log only the currency.
        if(!isCurrencyExist) {
            String msg = currency != null? currency : "null currency";
            Log.e("IronSourceAnalytics", msg + " doesn't exist in app resources");
        } else if(!isPlacementExist) {
            String msg = placement != null? placement : "null placement";
            Log.e("IronSourceAnalytics", msg + " doesn't exist in app resources");
        } else if(!isUserActionExist) {
            String msg = userAction != null? userAction : "null user action";
            Log.e("IronSourceAnalytics", msg + " doesn't exist in app resources");
        } else {
            return true;
        }
        // one of the app resources doesn't exist, return false;
        return false;
    }
}
