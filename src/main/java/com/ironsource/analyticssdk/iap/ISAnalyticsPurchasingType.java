/*
 * Purchasing types whose short codes, returned by toString, serve as keys in the IAP settings
 * JSON.
 */
package com.ironsource.analyticssdk.iap;

public enum ISAnalyticsPurchasingType {

    PURCHASE_ITEMS("pi"),
    PURCHASE_PLACEMENTS("pp"),
    ITEM_CATEGORIES("ic");

    private final String code;

    ISAnalyticsPurchasingType(String code) {
        this.code=code;
    }

    @Override
    public String toString() {
        return code;
    }
}
