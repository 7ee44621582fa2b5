/*
 * Declares callbacks for ad lifecycle events (click, impression, load, ready and remove), each
 * taking event JSON plus a V and an E; click, load and remove also have overloads with an extra
 * Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public interface EventReporter<V, E> {
    void trackClick(JSONObject eventData, V v, E e);

    void trackClick(JSONObject eventData, V v, Object obj, E e);

    void trackImpression(JSONObject eventData, V v, E e);

    void trackLoad(JSONObject eventData, V v, E e);

    void trackLoad(JSONObject eventData, V v, Object obj, E e);

    void trackReady(JSONObject eventData, V v, E e);

    void trackRemove(JSONObject eventData, V v, E e);

    void trackRemove(JSONObject eventData, V v, Object obj, E e);
}
