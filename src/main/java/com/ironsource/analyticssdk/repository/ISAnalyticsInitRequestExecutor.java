/*
 * Wraps one GET to the init server and turns any exception into an empty Response. Callers can use
 * it directly through sendRequest or hand it to an executor as a Callable.
 */
package com.ironsource.analyticssdk.repository;

import android.util.Pair;

import com.ironsource.analyticssdknetworking.ISHttpService;
import com.ironsource.analyticssdknetworking.Response;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ISAnalyticsInitRequestExecutor implements Callable {

    private String baseUrl;
    private ArrayList<Pair<String, String>> headers;
    private String query;

    public ISAnalyticsInitRequestExecutor(String url, String query, ArrayList<Pair<String, String>> headers){
        this.baseUrl = url;
        this.headers = headers;
        this.query = query;
    }

    /**
     * Returns an empty response (code 0, no data) if the GET throws, so callers treat it as a
     * failed request.
     */
    public Response sendRequest(){
        Response response = new Response();
        try {
            // The query string is passed separately from baseUrl, which already ends in "?".
            response = ISHttpService.sendGETRequest(baseUrl, query, headers);

        } catch (Exception ignored){}
        return response;
    }

    /**
     * Delegates to sendRequest, so it never throws in practice. Its raw Object result is a
     * Response.
     */
    @Override
    public Object call() throws Exception {
        return sendRequest();
    }
}
