/*
 * Fluent builder for a purchase record: each setter stores its value and returns this, so calls
 * chain. Checks only log a debug message when a string fails InitValidator or an amount is out of
 * range. The value is kept either way, so callers cannot detect a failed check.
 */
package com.ironsource.analyticssdk.iap;

import android.util.Log;

import com.ironsource.analyticssdk.validator.InitValidator;

public class ISAnalyticsInAppPurchase {

    private String purchasedItem;
    private String category;
    /**
     * Boxed so it stays null when paid is never called.
     */
    private Float paidAmount;
    private String currency;
    private String placement;

    public ISAnalyticsInAppPurchase(String item){
        purchasedItem = item;
        validateString(item, "item");
    }

    public ISAnalyticsInAppPurchase fromCategory(String category){
        this.category = category;
        validateString(category, "category");
        return this;
    }

    public ISAnalyticsInAppPurchase paid(float amount){
        paidAmount = amount;
        // Example: paid(999.5f) passes silently, while paid(1000f) or paid(-1f) logs a message and
        // is still stored.
        if (amount < 0 || amount >= 1000) {
            Log.d("IronSourceAnalytics", "paid amount needs to be between 0 to 1000000");
        }
        return this;
    }

    public ISAnalyticsInAppPurchase currency(String currency){
        this.currency = currency;
        validateString(currency, "currency");
        return this;
    }

    public ISAnalyticsInAppPurchase purchasedPlacement(String placement){
        this.placement = placement;
        validateString(placement, "placement");
        return this;
    }

    public String getPurchasedItem() {
        return purchasedItem;
    }

    public String getCategory() {
        return category;
    }

    public Float getPaidAmount() {
        return paidAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPurchasedPlacement() {
        return placement;
    }

    private void validateString(String value, String valueType) {
        // Builds a new InitValidator on each call and only logs; it never changes or rejects the
        // value.
        InitValidator initValidator = new InitValidator();
        if (!initValidator.isValidAnalyticsString(value)){
            Log.d("IronSourceAnalytics", valueType + " value not supported");
        }
    }

}
