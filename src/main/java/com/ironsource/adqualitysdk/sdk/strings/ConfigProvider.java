/*
 * Fetches a JSON config over HTTP on the worker thread, parses it, and fans the result out to
 * callbacks. requestConfig queues a one-shot callback and posts a LoadTask. load reads the whole
 * body, records the round-trip times in a SessionClock, and calls onLoaded. onLoaded swaps in the
 * new parser, JSON and clock under the instance lock, then runs the queued and permanent callbacks
 * outside it. Every getter synchronizes on the same instance, so a reader never sees a parser,
 * JSON and clock from different loads.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's remote config (singleton). The init gives it the app's test mode and the Listener that
 * hears of a load that fails; requestConfig loads the config on ThreadHelper's worker thread and runs
 * its callback once the config is there, and each addListener callback runs each time a config comes.
 * A load that gets no answer within TIMEOUT_MS tells the Listener onTimeout, one that cannot reach the
 * server onFailure. The config is a JSON object: "enabled", "sampleRate", and "networks", which
 * ConfigParser turns into one AdConfig per network, owned by the config's "name".
 */
public final class ConfigProvider {

    /**
     * Used as both connect and read timeout. A load can wait this long to connect and then this
     * long on each read, so the whole load can take longer.
     */
    static final int TIMEOUT_MS = 10000;

    /**
     * Created lazily in getInstance under the class lock, so concurrent first calls still get one
     * instance.
     */
    private static ConfigProvider instance;

    /**
     * Kept for the provider's lifetime and run after every successful load.
     */
    private final List<Executable> listeners = new ArrayList<Executable>();
    /**
     * Drained by the next load that succeeds, so each entry runs at most once.
     */
    private final List<Executable> waiting = new ArrayList<Executable>();
    private Listener listener;
    private boolean testMode;
    private JSONObject config;
    private ConfigParser parser;
    private SessionClock clock;

    private ConfigProvider() {
    }

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    // The init's settings: the app's test mode, and who hears of a load that fails.
    synchronized void init(boolean testMode, Listener listener) {
        this.testMode = testMode;
        this.listener = listener;
    }

    // True when the config holds value under key.
    public synchronized boolean matches(String key, String value) {
        // A missing key reads as null, and TextUtils.equals treats two nulls as equal, so
        // matches(key, null) is true for an absent key once a config has loaded.
        return config != null && TextUtils.equals(config.optString(key, null), value);
    }

    // Runs each time a config has come.
    public synchronized void addListener(Executable listener) {
        listeners.add(listener);
    }

    // Loads the config (again) and runs onReady once it has come.
    public void requestConfig(Executable onReady) {
        synchronized (this) {
            // Queued before the load is posted so that load will find it. Two requests made before
            // a load finishes post two loads, and the first one to finish runs both callbacks.
            waiting.add(onReady);
        }
        ThreadHelper.postToWorkerThread(new LoadTask(this));
    }

    // Null until a config has come.
    public synchronized ConfigParser getConfig() {
        return parser;
    }

    public synchronized JSONObject getConfigJson() {
        return config;
    }

    public synchronized boolean isEnabled() {
        return config != null && config.optBoolean("enabled");
    }

    public synchronized boolean isTestMode() {
        return testMode;
    }

    public synchronized double getSampleRate() {
        // 1 when no config has loaded or the key is absent.
        return config != null ? config.optDouble("sampleRate", 1) : 1;
    }

    public synchronized SessionClock getClock() {
        return clock;
    }

    // Gets the config from address and hands it on; a load that fails goes to the Listener.
    void load(String address, int timeoutMs) throws IOException, JSONException {
        // Taken before connecting, so the SessionClock's local span covers connect plus transfer.
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        SessionClock clock;
        try {
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // getDate is the response's Date header in milliseconds, or 0 if the header is absent.
            clock = new SessionClock(start, System.currentTimeMillis(), connection.getDate());
        } catch (SocketTimeoutException e) {
            getListener().onTimeout();
            return;
        } catch (IOException e) {
            getListener().onFailure();
            return;
        } finally {
            // Runs on every path, including both early returns.
            connection.disconnect();
        }
        // Parsing happens after the try block, so a body that is not valid JSON throws
        // JSONException out of load instead of reaching the Listener.
        onLoaded(new JSONObject(body.toString("UTF-8")), clock);
    }

    private synchronized Listener getListener() {
        return listener;
    }

    private void onLoaded(JSONObject json, SessionClock clock) {
        List<Executable> ready;
        synchronized (this) {
            JSONObject networks = json.optJSONObject("networks");
            // A config without "networks" still gets a ConfigParser, built from an empty object.
            parser = new ConfigParser(json.optString("name"), networks != null ? networks : new JSONObject());
            config = json;
            this.clock = clock;
            // Snapshot taken under the lock, waiting before listeners. The callbacks then run
            // outside the lock, so one that blocks or calls back into the provider does not keep
            // other threads out.
            ready = new ArrayList<Executable>(waiting);
            waiting.clear();
            ready.addAll(listeners);
        }
        for (Executable executable : ready) {
            executable.execute();
        }
    }

    // Hears of a config load that got no answer in time (onTimeout) or could not reach the server.
    public interface Listener {
        void onTimeout();

        void onFailure();
    }

    // The load on the worker thread, from the config's address, which is hidden in this code.
    private static final class LoadTask extends Task {
        private final ConfigProvider provider;

        LoadTask(ConfigProvider provider) {
            this.provider = provider;
        }

        @Override
        public void execute() throws Exception {
            // Any exception from load propagates out of execute to whatever runs the task.
            provider.load(StringDecoder.configUrl, TIMEOUT_MS);
        }
    }
}
