/*
 * Posts one batch of events as a JSON body to a URL on whatever thread runs it. It then reports
 * success, together with the same events list, to the listener.
 */
package com.ironsource.analyticssdkeventsmodule;

import android.util.Pair;

import com.ironsource.analyticssdknetworking.ISHttpService;
import com.ironsource.analyticssdknetworking.Response;

import java.util.ArrayList;

public class EventsSenderRunnable implements Runnable{
    private IEventsSenderResultListener listener;
    private String payload;
    private String url;
    private ArrayList events;

    public EventsSenderRunnable(IEventsSenderResultListener listener,
                                String payload,
                                String url,
                                ArrayList events){
        this.listener = listener;
        this.events = events;
        this.url = url;
        this.payload = payload;
    }

    @Override
    public void run() {
        ArrayList<Pair<String,String>> headers = new ArrayList<>();
        headers.add(new Pair<>("Content-Type", "application/json"));
        Response response = null;
        try {
            // Any exception leaves response null, and a null response counts as failure.
            response = ISHttpService.sendPOSTRequest(url, payload, headers);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(listener != null){
            // Only HTTP 200 counts as success; any other code, such as 201 or 204, is reported as
            // failure.
            boolean success = response != null && response.responseCode==200;
            listener.onEventsSenderResult(events, success);
        }
    }
}
