/*
 * Paired callbacks for a session's start and end, both given the session id.
 */
package com.ironsource.analyticssdk.session;

public interface ISessionListener {
    void onSessionStarted(String sessionId);

    void onSessionEnded(String sessionId);
}
