/*
 * Turns one revenue report into a JSON event and hands it to EventManager.report under the type
 * custom_mediation_revenue.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import org.json.JSONObject;

// A custom mediation revenue that the app reported, sent as an event (the TaskQueue runs it once the config has come).
final class RevenueTask extends Task {
    static final String TYPE = "custom_mediation_revenue";
    private final EventManager manager;
    private final ISAdQualityCustomMediationRevenue revenue;

    RevenueTask(EventManager manager, ISAdQualityCustomMediationRevenue revenue) {
        this.manager = manager;
        this.revenue = revenue;
    }

    @Override
    public final void execute() throws Exception {
        // Network and ad type go through String.valueOf, so a null becomes the text "null". putOpt
        // leaves out a null placement, so the key is absent rather than null.
        manager.report(TYPE, new JSONObject().put("mediation_network", String.valueOf(revenue.getMediationNetwork()))
                .put("ad_type", String.valueOf(revenue.getAdType())).putOpt("placement", revenue.getPlacement())
                .put("revenue", revenue.getRevenue()));
    }
}
