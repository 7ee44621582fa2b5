/*
 * Has no failure method, so implementers learn of the init data only through this single call.
 */
package com.ironsource.analyticssdk;

import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;

/**
 * Told once the init configuration is known, from the server or the defaults.
 */
public interface IInitResponseParamsListener {
    void fetchInitParamsSucceeded(ISAnalyticsInitResponseData initResponseData);
}
