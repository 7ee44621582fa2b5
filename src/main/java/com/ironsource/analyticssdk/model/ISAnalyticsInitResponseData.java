/*
 * Plain mutable holder with public fields and no logic. Both flags start false, and the other
 * fields keep Java defaults until they are filled.
 */
package com.ironsource.analyticssdk.model;

/**
 * The init configuration: read from the server's answer, or the defaults.
 */
public class ISAnalyticsInitResponseData {
    public long sessionIntervalMS;
    public long heartbeatIntervalMS;
    public boolean activation;
    /**
     * The url that event batches are posted to.
     */
    public String outcome;
    public boolean appResourcesExist = false;
    public boolean iapSettingsExist = false;
}
