package com.ironsource.analyticssdkeventsmodule;

import android.os.AsyncTask;
import android.util.Pair;

import com.ironsource.analyticssdknetworking.ISHttpService;
import com.ironsource.analyticssdknetworking.Response;

import java.util.ArrayList;

/**
 * Asynchronous operation for sending batches of events to the backend
 */
public class EventsSender extends AsyncTask<Object, Void, Boolean> {

    private IEventsSenderResultListener resultListener;
    private ArrayList events;


    public EventsSender() {
    }

    public EventsSender(IEventsSenderResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Fire the async task, request to send the JSON array.
     * First param - must convert to String, corresponding to the JSON data
     * Second param - must convert to String, corresponding to the target URL
     * If the operation was successful, the final result should return 'true'.
     */
    @Override
    protected Boolean doInBackground(Object... params) {

        try {
            // Params are read as payload, URL, then the events list, which is handed back to the
            // listener unchanged.
            events = (ArrayList) params[2];
            String url = (String) params[1];
            String postData = (String) params[0];
            ArrayList<Pair<String,String>> headers = new ArrayList<>();
            headers.add(new Pair<>("Content-Type","application/json"));
            Response res = ISHttpService.sendPOSTRequest(url, postData, headers);

            // Only status 200 counts as success; any exception, including bad params, yields
            // false.
            return res.responseCode == 200;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Informing the caller whether the operation was successful or not.
     */
    @Override
    protected void onPostExecute(final Boolean result) {

        // Runs on the main thread after the background send finishes.
        if (resultListener != null) {
            resultListener.onEventsSenderResult(events, result);
        }
    }
}
