/*
 * Static helpers open an HttpURLConnection with 15-second timeouts and the caller's headers,
 * optionally write a UTF-8 body, then read the status code and body into a Response. readResponse
 * disconnects in a finally block, so callers get only bytes, never a live connection. IOExceptions
 * from opening, writing or reading reach the caller.
 */
package com.ironsource.analyticssdknetworking;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Blocking HTTP calls; the callers run them on their own worker threads.
 */
public class ISHttpService {

    /**
     * Applies to connecting and to each read separately, so a slow but steady download can take
     * longer than 15 s in total.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * The base url already ends with "?", so the query is appended as it is.
     */
    public static Response sendGETRequest(String baseUrl, String query, List<Pair<String, String>> headers) throws IOException {
        // Nothing is added or encoded. For example, a base ending in "?" plus "a=1&b=2" is sent
        // exactly as joined, so the query must already be encoded.
        HttpURLConnection connection = open(baseUrl + query, "GET", headers);
        return readResponse(connection);
    }

    public static Response sendPOSTRequest(String url, String body, List<Pair<String, String>> headers) throws IOException {
        HttpURLConnection connection = open(url, "POST", headers);
        // Must come before getOutputStream. Opening that stream connects and sends the headers,
        // which is why open has already set them all.
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        try {
            // Only bytes are written; no Content-Type is set here, so the caller's headers must
            // supply one if the server needs it.
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        return readResponse(connection);
    }

    private static HttpURLConnection open(String url, String method, List<Pair<String, String>> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        if (headers != null) {
            for (Pair<String, String> header : headers) {
                // setRequestProperty replaces an earlier value for the same key, so a header name
                // repeated in the list keeps only its last value.
                connection.setRequestProperty(header.first, header.second);
            }
        }
        return connection;
    }

    /**
     * A non-2xx answer is returned too, with the error stream as its body.
     */
    private static Response readResponse(HttpURLConnection connection) throws IOException {
        try {
            Response response = new Response();
            response.responseCode = connection.getResponseCode();
            // getResponseCode blocks until the status line arrives. Codes 400 and above read the
            // error stream because getInputStream throws for them.
            InputStream in = response.responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getErrorStream may be null, for example when there is no body; data then becomes an
            // empty array, never null.
            if (in != null) {
                byte[] buffer = new byte[4096];
                // Copies in chunks of up to 4096 bytes until read returns -1, holding the whole
                // body in memory.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            response.data = body.toByteArray();
            return response;
        } finally {
            // Runs after the Response is built, and also when reading throws.
            connection.disconnect();
        }
    }
}
