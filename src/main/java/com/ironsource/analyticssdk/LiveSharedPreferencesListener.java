/*
 * Callback that carries a changed preference key and its new millis value to the config cache.
 */
package com.ironsource.analyticssdk;

interface LiveSharedPreferencesListener {

    void onLiveSharedPreferencesChanged(String key, long value);
}
