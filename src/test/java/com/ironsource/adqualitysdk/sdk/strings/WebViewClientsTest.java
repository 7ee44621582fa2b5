/*
 * Puts a real WebView under Robolectric, wraps its client with WebViewController, then calls the
 * installed wrapper's callbacks directly and reads heard to see which client got each call and in
 * what order. Two Recorder clients play the app's and the SDK's, each answering
 * shouldOverrideUrlLoading by its url prefix alone. The last test runs WebViewEvents' load and
 * clear tasks on the test thread and checks its idle state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The SDK's wrapping of a WebView's client (WebViewController, DelegatingWebViewClient) and WebViewEvents' entries.
@RunWith(RobolectricTestRunner.class)
public class WebViewClientsTest {
    /**
     * Shared by every Recorder in a test, so the SDK's and app's entries interleave in call order.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * A fresh WebView per test, since JUnit makes a new instance for each test method.
     */
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    // Records each callback under its name; shouldOverrideUrlLoading answers true for urls with the given prefix.
    private final class Recorder extends WebViewClient {
        private final String name;
        private final String takes;

        Recorder(String name, String takes) {
            this.name = name;
            this.takes = takes;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            heard.add(name + " started " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            heard.add(name + " finished " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            heard.add(name + " asked " + url);
            return url.startsWith(takes);
        }
    }

    @Test
    public void wrappedClientHandsEachCallbackToTheSdkThenToTheAppsOwnClient() {
        // The app's client is set before the controller wraps the WebView, so the wrapper has it
        // to pass calls on to.
        Recorder app = new Recorder("app", "market:");
        webView.setWebViewClient(app);
        WebViewController controller = new WebViewController(webView);
        controller.setWebViewClient(new Recorder("sdk", "sdk:"));

        assertTrue(controller.isClientAttached());
        // Checks the client the WebView now holds, so it turns false once something else replaces
        // the wrapper.
        assertTrue(WebViewClientUtils.isAttached(webView));
        // What the SDK's own client reads to see whether the app has a client of its own.
        assertSame(app, controller.getListener().getWebViewClient());
        // The WebView's client is now the wrapper, not either Recorder.
        WebViewClient wrapper = webView.getWebViewClient();
        wrapper.onPageStarted(webView, "https://ad.example/", null);
        wrapper.onPageFinished(webView, "https://ad.example/");
        // For each callback the SDK's client hears it first, then the app's.
        assertEquals(Arrays.asList("sdk started https://ad.example/", "app started https://ad.example/",
                "sdk finished https://ad.example/", "app finished https://ad.example/"), heard);

        // A client that the app sets later replaces the wrapper, which the tracker then sets again.
        webView.setWebViewClient(new WebViewClient());
        assertFalse(WebViewClientUtils.isAttached(webView));
    }

    @Test
    public void urlTheSdkTakesNeverReachesTheAppWhileTheAppsOwnDecisionStandsForTheRest() {
        webView.setWebViewClient(new Recorder("app", "market:"));
        new WebViewController(webView).setWebViewClient(new Recorder("sdk", "sdk:"));
        WebViewClient wrapper = webView.getWebViewClient();

        // "sdk:" is taken by the SDK's client, so the app is never asked; for "market:" the SDK
        // declines and the app's true stands; for https both decline and the answer is false.
        assertTrue(wrapper.shouldOverrideUrlLoading(webView, "sdk:ready"));
        assertTrue(wrapper.shouldOverrideUrlLoading(webView, "market://details"));
        assertFalse(wrapper.shouldOverrideUrlLoading(webView, "https://ad.example/"));
        assertEquals(Arrays.asList("sdk asked sdk:ready", "sdk asked market://details", "app asked market://details",
                "sdk asked https://ad.example/", "app asked https://ad.example/"), heard);

        // Without a client of the app's, the WebView's default (load it in place) answers.
        WebView plain = new WebView(RuntimeEnvironment.getApplication());
        // No app client was set here, so the wrapper has none to ask.
        new WebViewController(plain).setWebViewClient(new Recorder("sdk", "sdk:"));
        assertFalse(plain.getWebViewClient().shouldOverrideUrlLoading(plain, "market://details"));
    }

    @Test
    public void entryWithALoadedCallHoldsTheIdleStateUntilTheCallFinishes() {
        // The load task attaches call_1 to the recorded "network" entry.
        WebViewEvents events = new WebViewEvents();
        events.record("network");
        CallRequest call = new CallRequest("call_1");
        new WebViewEntryLoadTask(events, "network", call, false).run();
        // While call_1 is unfinished the entry counts as busy, and its value is the call's id.
        assertFalse(events.isIdle());
        assertEquals("call_1", events.getValue("network"));
        call.finish();
        // Finishing the call is enough to make the entries idle again.
        assertTrue(events.isIdle());
        // once the entries are cleared, none is busy
        new WebViewEntriesClearTask(events).run();
        // Clearing leaves no entry behind to be busy.
        assertTrue(events.isIdle());

    }
}
