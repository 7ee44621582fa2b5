/*
 * Bridges string-based calls from the Unity side to the IronSource Analytics SDK through one
 * shared instance. Enum arguments arrive as constant names and are converted with valueOf. In the
 * setters, an unknown name makes the call send nothing. Most update methods take a JSON object
 * string, flatten it with getHashMapFromJsonString and require one leading key. They then walk the
 * remaining entries to fill an event object before handing it to IronSourceAnalytics. User info
 * takes its own path through getMetaDataListFromJsonString, and JSON nulls, which arrive as
 * JSONObject.NULL, are skipped field by field.
 */
package com.ironsource.unity.analyticsandroidbridge;

import android.app.Activity;

import com.ironsource.analyticssdk.ISAnalyticsConfigFile;
import com.ironsource.analyticssdk.IronSourceAnalytics;
import com.ironsource.analyticssdk.appActivity.ISAnalyticsUserActivity;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsProgressState;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsUserProgress;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceAction;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceType;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceUpdate;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchase;
import com.ironsource.analyticssdk.iap.ISAnalyticsPurchasingType;
import com.ironsource.analyticssdk.impressionData.ISAnalyticsMediationName;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadataKey;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsPrivacyRestriction;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsReason;
import com.unity3d.player.UnityPlayer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsAndroidBridge {

    // SINGLETON, created when the holder class is first loaded
    private static class InstanceHolder {
        static volatile ISAnalyticsAndroidBridge instance = new ISAnalyticsAndroidBridge();
    }

    /**
     * The holder class is loaded only on the first call here, so the instance is built lazily. JVM
     * class initialization makes that creation happen once, even when several threads call at the
     * same time.
     */
    public static ISAnalyticsAndroidBridge getInstance() {
        return InstanceHolder.instance;
    }

    public Activity getUnityActivity() {
        return UnityPlayer.currentActivity;
    }

    public void initWithAppKey(String appKey) {
        // Requires UnityPlayer.currentActivity to be set, because its application context is taken
        // directly.
        IronSourceAnalytics.init(getUnityActivity().getApplicationContext(), appKey);
    }

    public void setPluginType(String pluginType, String pluginVersion, String pluginFrameworkVersion) {

        ISAnalyticsConfigFile.setPluginData(
                pluginType,
                pluginVersion,
                pluginFrameworkVersion
        );

    }

    public void setAppUserId(String userId) {
        IronSourceAnalytics.setAppUserId(userId);
    }

    public void setAppResources(String resourceName, String[] levels) {

        ISAnalyticsResourceType resource = null;
        // resourceName must match an ISAnalyticsResourceType constant exactly. For any other name,
        // or null, valueOf throws, the exception is swallowed, and resource stays null so nothing
        // is sent.
        try {
            resource = ISAnalyticsResourceType.valueOf(resourceName);
        } catch (Exception e) {

        }

        if (resource != null) {
            // The levels array is copied into a list in its original order.
            List<String> levelsList = new ArrayList<>();
            for(String level : levels) {
                levelsList.add(level);
            }

            IronSourceAnalytics.setAppResources(resource, levelsList);
        }

    }

    public void setUserInfo(String userInfo) {
        IronSourceAnalytics.setUserInfo(getMetaDataListFromJsonString(userInfo));
    }

    public void setUserPrivacy(String restrictionName, boolean enable, String reasonName) {
        // If either name fails valueOf, the exception comes before setUserPrivacy runs, so the
        // whole call is dropped. Exceptions thrown by setUserPrivacy itself are swallowed the same
        // way.
        try {
            IronSourceAnalytics.setUserPrivacy(
                    ISAnalyticsPrivacyRestriction.valueOf(restrictionName),
                    enable,
                    ISAnalyticsReason.valueOf(reasonName)
            );
        } catch (Exception e) {

        }
    }

    public void setIAPSettings(String purchasingTypeName, String[] productsIds) {
        ISAnalyticsPurchasingType purchasingType = null;
        try {
            // Same pattern as setAppResources: an unknown purchasing type name sends nothing, and
            // productsIds is copied in order into the list passed on.
            purchasingType = ISAnalyticsPurchasingType.valueOf(purchasingTypeName);
        } catch (Exception e) {

        }

        if (purchasingType != null) {
            List<String> ids = new ArrayList<>();
            for(String id : productsIds) {
                ids.add(id);
            }

            IronSourceAnalytics.setIAPSettings(purchasingType, ids);
        }
    }

    public void updateUserResources(String updateString) {
        HashMap<String, Object> updateHashMap = getHashMapFromJsonString(updateString);

        // The JSON must contain a "currency" key. A JSON null there ends the call with nothing
        // sent, and a missing key makes get return null, so the equals check throws.
        Object currencyValue = updateHashMap.get("currency");
        if (currencyValue.equals(JSONObject.NULL)) {
            return;
        }
        String currencyName = (String) currencyValue;

        final ISAnalyticsResourceUpdate update = new ISAnalyticsResourceUpdate(currencyName);

        // Reading amount before the loop makes it available to the action case whatever order the
        // HashMap yields its keys in. It must be present whenever a non-null action is given,
        // because equals is called on it there.
        Object amountForResourceTransaction = updateHashMap.get("amount");

        // Keys other than the four cases below, including "currency" and "amount", are ignored in
        // this loop. For example, {"currency":"gold","action":"GAINED","amount":5} sends a "gold"
        // update with gained(5).
        for (HashMap.Entry<String, Object> entry : updateHashMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            switch (key) {

                case "placement":
                    if (!value.equals(JSONObject.NULL)) {
                        update.placement((String) value);
                    }
                    break;

                case "action":
                    if (!value.equals(JSONObject.NULL)) {
                        // The action name must match an ISAnalyticsResourceAction constant, since
                        // valueOf's exception is not caught here. Actions other than CONSUMED and
                        // GAINED, or a JSON-null amount, record no quantity.
                        ISAnalyticsResourceAction action = ISAnalyticsResourceAction.valueOf((String) value);
                        if (!amountForResourceTransaction.equals(JSONObject.NULL)) {
                            if (action.equals(ISAnalyticsResourceAction.CONSUMED)) {
                                // The (int) cast unboxes, so amount must be an Integer, which
                                // org.json produces for whole numbers within int range. A value
                                // such as 5.5 arrives as a Double and the cast throws
                                // ClassCastException.
                                update.consumed((int) amountForResourceTransaction);
                            } else if (action.equals(ISAnalyticsResourceAction.GAINED)) {
                                update.gained((int) amountForResourceTransaction);
                            }
                        }
                    }
                    break;

                case "userAction":
                    if (!value.equals(JSONObject.NULL)) {
                        update.userAction((String) value);
                    }
                    break;

                case "balance":
                    if (!value.equals(JSONObject.NULL)) {
                        // balance carries the same Integer requirement as amount.
                        update.balance((int) value);
                    }
                    break;

            }

        }

        IronSourceAnalytics.updateUserResources(update);

    }

    public void updateProgress(String updateString) {
        HashMap<String, Object> updateHashMap = getHashMapFromJsonString(updateString);

        // "lvl1" must be present and names the top level given to the ISAnalyticsUserProgress
        // constructor. A JSON null ends the call with nothing sent.
        Object lvl1Value = updateHashMap.get("lvl1");
        if (lvl1Value.equals(JSONObject.NULL)) {
            return;
        }
        String lvl1Name = (String) lvl1Value;

        ISAnalyticsUserProgress progress = new ISAnalyticsUserProgress(lvl1Name);

        for (HashMap.Entry<String, Object> entry : updateHashMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            switch (key) {

                case "lvl2":
                    if (!value.equals(JSONObject.NULL)) {
                        progress.level2((String) value);
                    }
                    break;

                case "lvl3":
                    if (!value.equals(JSONObject.NULL)) {
                        progress.level3((String) value);
                    }
                    break;

                case "state":
                    if (!value.equals(JSONObject.NULL)) {
                        // The state must be an ISAnalyticsProgressState constant name, because
                        // valueOf's IllegalArgumentException propagates to the caller.
                        progress.state(ISAnalyticsProgressState.valueOf((String) value));
                    }
                    break;

                case "score":
                    if (!value.equals(JSONObject.NULL)) {
                        // score and attempt are cast like the resource amounts, so each must be a
                        // whole JSON number that fits an int.
                        progress.score((int) value);
                    }
                    break;

                case "attempt":
                    if (!value.equals(JSONObject.NULL)) {
                        progress.attempt((int) value);
                    }
                    break;

            }

        }

        IronSourceAnalytics.updateProgress(progress);

    }

    public void updateUserPurchase(String updateString) {
        HashMap<String, Object> updateHashMap = getHashMapFromJsonString(updateString);

        Object itemValue = updateHashMap.get("item");
        // "item" works as lvl1 does in updateProgress: it is required, and a JSON null stops the
        // purchase event.
        if (itemValue.equals(JSONObject.NULL)) {
            return;
        }
        String itemName = (String) itemValue;

        ISAnalyticsInAppPurchase iap = new ISAnalyticsInAppPurchase(itemName);

        for (HashMap.Entry<String, Object> entry : updateHashMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            switch (key) {

                case "currency":
                    if (!value.equals(JSONObject.NULL)) {
                        iap.currency((String) value);
                    }
                    break;

                case "category":
                    if (!value.equals(JSONObject.NULL)) {
                        iap.fromCategory((String) value);
                    }
                    break;

                case "paid":
                    if (!value.equals(JSONObject.NULL)) {
                        // Any JSON number is accepted, whether parsed as Integer or Double. Going
                        // through BigDecimal then floatValue gives the float nearest the decimal
                        // value.
                        iap.paid(BigDecimal.valueOf(((Number) value).doubleValue()).floatValue());
                    }
                    break;

                case "placement":
                    if (!value.equals(JSONObject.NULL)) {
                        iap.purchasedPlacement((String) value);
                    }
                    break;

            }

        }

        IronSourceAnalytics.updateUserPurchase(iap);


    }

    public void updateImpressionData(String mediationName, String updateString) {
        final HashMap<String, Object> updateHashMap = getHashMapFromJsonString(updateString);
        // The map is turned back into a JSONObject with the same top-level keys, and nested values
        // stay the JSONObject or JSONArray instances parsed earlier.
        final JSONObject json = new JSONObject(updateHashMap);
        // Only "IRONSOURCE" is handled, so any other mediation name parses the JSON and then sends
        // nothing.
        switch (mediationName) {
            case "IRONSOURCE":
                IronSourceAnalytics.updateImpressionData(ISAnalyticsMediationName.IRONSOURCE, json);
                break;
        }
    }

    public void updateCustomActivity(String updateString) {
        HashMap<String, Object> updateHashMap = getHashMapFromJsonString(updateString);

        Object actionName = updateHashMap.get("name");
        if (actionName.equals(JSONObject.NULL)) {
            return;
        }

        // Both "name" and "property" must be present. A null name ends the call, while a null
        // property sends the activity without one.
        Object property = updateHashMap.get("property");

        ISAnalyticsUserActivity customActionWithProperty = new ISAnalyticsUserActivity((String) actionName);
        if (!property.equals(JSONObject.NULL)) {
            customActionWithProperty.property((String) property);
        }

        IronSourceAnalytics.updateCustomActivity(customActionWithProperty);

    }

    public String getSdkVersion() {
        return IronSourceAnalytics.getSdkVersion();
    }

    /**
     * Converts each recognized key into a typed ISAnalyticsMetadata entry and ignores other keys.
     * A type mismatch, such as text under "AGE", makes the getter throw JSONException, which ends
     * the whole loop. The list then keeps only the entries made before that key in the object's
     * iteration order. A string that is not a JSON object gives an empty list.
     */
    public List<ISAnalyticsMetadata> getMetaDataListFromJsonString(String jsonString) {

        List<ISAnalyticsMetadata> metaData = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(jsonString);
            Iterator<String> keys = obj.keys();

            while (keys.hasNext()) {

                String key = keys.next();

                switch (key) {
                    case "AGE":
                            metaData.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.AGE, obj.getInt(key)));
                        break;
                    case "CREATION_DATE":
                            String creationDate = obj.getString(key);
                            // Dates are read as month/day/four-digit year with slashes. A string
                            // the formatter cannot parse drops only this entry.
                            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                            try {
                                Date parsedDate = formatter.parse(creationDate);
                                metaData.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.CREATION_DATE, parsedDate));
                            } catch (Exception e) { }
                        break;
                    case "IS_SUBSCRIBED":
                            metaData.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.IS_SUBSCRIBED, obj.getBoolean(key)));
                        break;
                    case "FIRST_LOGIN":
                            String firstLogin = obj.getString(key);
                            SimpleDateFormat formatterFirst = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                            try {
                                Date parsedDate = formatterFirst.parse(firstLogin);
                                metaData.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.FIRST_LOGIN, parsedDate));
                            } catch (Exception e) { }
                        break;
                    case "IAP_USER":
                            metaData.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.IAP_USER, obj.getBoolean(key)));
                        break;
                    case "ACHIEVEMENT":
                            metaData.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.ACHIEVEMENT, obj.getString(key)));
                        break;
                    case "GENDER":
                            // parseGender and parseLoginType return null for any name that is not
                            // an exact constant, and the key is then skipped.
                            ISAnalyticsMetadata.GENDER gender = this.parseGender(obj.getString(key));
                            if (gender != null) {
                                metaData.add(new ISAnalyticsMetadata(gender));
                            }
                        break;
                    case "LOGIN_TYPE":
                        ISAnalyticsMetadata.LOGIN_TYPE_VALUE login = this.parseLoginType(obj.getString(key));
                        if (login != null) {
                            metaData.add(new ISAnalyticsMetadata(login));
                        }
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return metaData;

    }

    /**
     * Returns null instead of throwing when no GENDER constant matches, so the caller only needs a
     * null check.
     */
    private ISAnalyticsMetadata.GENDER parseGender(String gender) {
        ISAnalyticsMetadata.GENDER result = null;
        try {
            result = ISAnalyticsMetadata.GENDER.valueOf(gender);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Same null-on-mismatch contract as parseGender, for LOGIN_TYPE_VALUE.
     */
    private ISAnalyticsMetadata.LOGIN_TYPE_VALUE parseLoginType(String loginType) {
        ISAnalyticsMetadata.LOGIN_TYPE_VALUE result = null;
        try {
            result = ISAnalyticsMetadata.LOGIN_TYPE_VALUE.valueOf(loginType);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Copies each top-level key with its value exactly as org.json produced it, such as String,
     * Integer, Long, Double, Boolean, nested JSONObject or JSONArray, or JSONObject.NULL for JSON
     * null. If the string is not a JSON object, the constructor throws before any key is added, so
     * the result is an empty map after the stack trace is printed.
     */
    public HashMap<String, Object> getHashMapFromJsonString(String jsonString) {
        HashMap<String, Object> parameters = new HashMap<>();

        try {
            JSONObject obj = new JSONObject(jsonString);
            Iterator<String> keys = obj.keys();

            while (keys.hasNext()) {

                String key = keys.next();
                Object value = obj.get(key);

                parameters.put(key, value);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameters;
    }

}
