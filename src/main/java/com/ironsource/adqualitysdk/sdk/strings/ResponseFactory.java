/*
 * Posts a JSON body over HttpURLConnection with 10-second connect and read timeouts, then reads
 * the whole reply. It wraps body, status code, status message and receipt time in a
 * ServerResponse. The finally block disconnects on every path, and any IOException is rethrown
 * unchecked.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

// DataHub's request (JsonSupplier): posts the JSON to the address and gives back the server's answer.
// A request that gets no answer throws UncheckedIOException (DispatchTask tells the callback).
final class ResponseFactory {
    static final int TIMEOUT_MS = 10000;

    private ResponseFactory() {
    }

    static ServerResponse create(JSONObject json, String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(json.toString().getBytes("UTF-8"));
                // The body must be written and closed before getResponseCode, which sends the
                // request and waits for the reply.
                out.close();
                int code = connection.getResponseCode();
                // Codes of 400 and above are read from the error stream, so a 404 or 500 still
                // returns a response carrying the server's body. getErrorStream may give null,
                // which the check below handles with an empty body.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                }
                return new ServerResponse(body.toString("UTF-8"), code, connection.getResponseMessage(), System.currentTimeMillis());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
