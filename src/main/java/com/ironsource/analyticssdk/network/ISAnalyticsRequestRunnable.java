/*
 * Sends one HTTP POST on whatever thread runs it and reports the status code to a listener. The
 * URL, body, headers and listener are fixed when it is built, and run() only forwards them to
 * ISHttpService.
 */
package com.ironsource.analyticssdk.network;

import android.util.Pair;

import com.ironsource.analyticssdknetworking.ISHttpService;
import com.ironsource.analyticssdknetworking.Response;

import java.util.ArrayList;

public class ISAnalyticsRequestRunnable implements Runnable {

    private String url;
    private String body;
    private ArrayList<Pair<String, String>> headers;
    private IResponseListener listener;

    public ISAnalyticsRequestRunnable(String url, String body, ArrayList<Pair<String, String>> headers,
                                      IResponseListener listener) {
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public void run() {
        sendPost(url, body, headers);
    }

    private void sendPost(String url, String body, ArrayList<Pair<String, String>> headers){
        // Anything thrown while sending, or by the listener itself, is swallowed, so a request
        // that throws calls neither listener method.
        try {
           Response response = ISHttpService.sendPOSTRequest(url, body, headers);
           // Only 200 to 299 counts as success: 204 goes to onResponseSuccess, while 301 or 500
           // goes to onResponseFailed with that code.
           if(response.responseCode < 200 || response.responseCode > 299){
               listener.onResponseFailed(response.responseCode);
           } else {
               listener.onResponseSuccess();
           }
        } catch (Exception ignored) {

        }

    }
}
