// Stand-in for the analytics back end, which can't be had: the init server that the SDK calls at
// https://init.example/analytics/ and the events server whose address its init answer gives ("oc").
// A small HTTP server on 127.0.0.1 that does their work for the SDK's three requests:
//   GET  /analytics/v<version>?appKey=..&auId=..[&ar=..][&iap=..]   answers the init config; "he"
//        tells whether the ar / iap hashes match what this app key last sent
//   POST /analytics/r<version>?appKey=..  {"he":{"ar":..,"iap":..}}   keeps the resources and IAP settings
//   POST /events   a batch of events: kept, printed, answered 200
// Any other path is answered 404. Run: mvn -f stubs/pom.xml compile exec:java [-Dexec.args=<port>]
package analyticsbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsBackEnd {

    private final HttpServer server;
    private final long sessionIntervalMS;
    private final long heartbeatIntervalMS;
    /** Per app key, the resources ("ar") and IAP settings ("iap") it last sent. */
    private final Map<String, JSONObject> kept = new ConcurrentHashMap<>();
    private final List<JSONObject> batches = new CopyOnWriteArrayList<>();

    /**
     * Port 0 takes a free port. The two intervals are the configuration that init answers with.
     */
    public AnalyticsBackEnd(int port, long sessionIntervalMS, long heartbeatIntervalMS) throws IOException {
        this.sessionIntervalMS = sessionIntervalMS;
        this.heartbeatIntervalMS = heartbeatIntervalMS;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/analytics/", this::handleInit);
        server.createContext("/events", this::handleEvents);
    }

    public static void main(String[] args) throws IOException {
        AnalyticsBackEnd backEnd = new AnalyticsBackEnd(args.length > 0 ? Integer.parseInt(args[0]) : 8089, 600000, 300000);
        backEnd.start();
        System.out.println("analytics back end on " + backEnd.url() + " (Ctrl-C stops it)");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Its base address, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The batches received so far, in order. */
    public List<JSONObject> batches() {
        return batches;
    }

    private void handleInit(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/analytics/".length());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String appKey = query.get("appKey");
            if (appKey == null) {
                answer(exchange, 400, "");
            } else if (path.startsWith("v") && exchange.getRequestMethod().equals("GET")) {
                JSONObject app = kept.getOrDefault(appKey, new JSONObject());
                JSONObject he = new JSONObject()
                        .put("ar", matches(query.get("ar"), app.optJSONObject("ar")))
                        .put("iap", matches(query.get("iap"), app.optJSONObject("iap")));
                System.out.println("init GET " + exchange.getRequestURI() + " -> he " + he);
                answer(exchange, 200, new JSONObject().put("st", sessionIntervalMS).put("hb", heartbeatIntervalMS)
                        .put("s", true).put("oc", url() + "events").put("he", he).toString());
            } else if (path.startsWith("r") && exchange.getRequestMethod().equals("POST")) {
                JSONObject sent = new JSONObject(read(exchange)).getJSONObject("he");
                JSONObject app = kept.computeIfAbsent(appKey, key -> new JSONObject());
                for (String part : new String[] {"ar", "iap"}) {
                    if (sent.has(part)) {
                        app.put(part, sent.getJSONObject(part));
                    }
                }
                System.out.println("r POST for " + appKey + ", kept " + app);
                answer(exchange, 200, "");
            } else {
                answer(exchange, 404, "");
            }
        } catch (Exception e) {
            answer(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private void handleEvents(HttpExchange exchange) throws IOException {
        try {
            JSONObject batch = new JSONObject(read(exchange));
            JSONArray events = batch.getJSONArray("events");
            batches.add(batch);
            JSONObject base = new JSONObject(batch.toString());
            base.remove("events");
            System.out.println("events POST, " + events.length() + " events, with " + base);
            for (int i = 0; i < events.length(); i++) {
                System.out.println("    " + events.getJSONObject(i).optInt("eventId") + " " + events.getJSONObject(i));
            }
            answer(exchange, 200, "");
        } catch (Exception e) {
            answer(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    /** True when the hash from the query is the MD5 of what the app last sent. */
    private static boolean matches(String hash, JSONObject sent) throws Exception {
        if (hash == null || sent == null) {
            return false;
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(sent.toString().getBytes(StandardCharsets.UTF_8));
        return hash.equals(String.format("%032x", new BigInteger(1, digest)));
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static String read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
