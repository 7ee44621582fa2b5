/*
 * Two callbacks for the app as a whole leaving or regaining the foreground.
 */
package com.ironsource.analyticssdk.lifecycle;

public interface IApplicationBackgroundListener {
    void appMovedToBackground();

    void appMovedToForeground();
}
