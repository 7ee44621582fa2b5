package com.ironsource.analyticssdk.appResources;

import android.util.Log;

import com.ironsource.analyticssdk.validator.InitValidator;

/**
 * App resource update class:
 * Application can add as many resource as necessary with this class
 * The class responsible to manage the resources data so it can always be update in the app user model
 * The resource object fields: Currency, Placement, User action, Action, Amount, Balance
 * Action is whether the user gained or consumed an amount of the currency, balance is how much the user is left with
 */
public class ISAnalyticsResourceUpdate {
    private String currency;
    private String placement;
    private String userAction;
    private ISAnalyticsResourceAction action;
    private Integer amount;
    private Integer balance;

    /**
     * The currency is not validated here, unlike placement and user action.
     */
    public ISAnalyticsResourceUpdate(String currency) {
        this.currency = currency;
    }

    /**
     * @param placement the placement the resource occurred in
     * @return the current object of event
     */
    public ISAnalyticsResourceUpdate placement(String placement) {
        // An unsupported placement is still stored; the validator result only drives a debug log.
        this.placement = placement;
        InitValidator initValidator = new InitValidator();
        if(!initValidator.isValidAnalyticsString(placement))
            Log.d("IronSourceAnalytics", "placement value not supported");
        return this;
    }

    /**
     * @param userAction the user action in-app the tracked resource occurred from
     * @return the current object of event
     */
    public ISAnalyticsResourceUpdate userAction(String userAction) {
        this.userAction = userAction;
        InitValidator initValidator = new InitValidator();
        if(!initValidator.isValidAnalyticsString(userAction))
            Log.d("IronSourceAnalytics", "user action value not supported");
        return this;
    }

    /**
     * @param amount the amount user gained in the resource.
     * @return the current object of resource
     */
    public ISAnalyticsResourceUpdate gained(int amount) {
        // gained and consumed share one action and amount slot, so the last call wins; calling
        // gained then consumed records only the consumption.
        recordAction(ISAnalyticsResourceAction.GAINED, amount);
        return this;
    }

    /**
     * @param amount the amount user consumed in the resource.
     * @return the current object of resource
     */
    public ISAnalyticsResourceUpdate consumed(int amount) {
        recordAction(ISAnalyticsResourceAction.CONSUMED, amount);
        return this;
    }


    /**
     * @param amount (Optional) the balance amount user left with in the resource
     * @return the current object of resource
     */
    public ISAnalyticsResourceUpdate balance(int amount) {
        // Stored even when out of range; the valid range is 0 to 999999.
        balance = amount;
        if (amount < 0 || amount >= 1000000)
            Log.d("IronSourceAnalytics", "balance amount should be between 0 to 1000000");
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPlacement() {
        return placement;
    }

    public String getUserAction() {
        return userAction;
    }

    public ISAnalyticsResourceAction getAction() {
        return action;
    }

    /**
     * Returns null until gained or consumed is called.
     */
    public Integer getAmount() {
        return amount;
    }

    public Integer getBalance() {
        return balance;
    }

    /**
     * The action is set before the range check and the amount after it, but the check only logs,
     * so both are always recorded.
     */
    private void recordAction(ISAnalyticsResourceAction resourceAction, int amount) {
        action = resourceAction;

        if (amount < 0 || amount >= 1000000)
            Log.d("IronSourceAnalytics", "amount value should be between 0 to 1000000");

        this.amount = amount;
    }

}
