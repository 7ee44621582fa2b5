/*
 * Resource direction: consumed has code 0 and gained has code 1, exposed by getValue.
 */
package com.ironsource.analyticssdk.appResources;

/**
 *  Resource action enum type
 */
public enum ISAnalyticsResourceAction {
    CONSUMED(0),
    GAINED(1);

    private int value;

    ISAnalyticsResourceAction(int i) {
        value = i;
    }

    public int getValue() {return value;}

}
