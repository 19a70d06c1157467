/*
 * Runs each kind of load against StubAdNetwork under Robolectric, with the test itself as every
 * listener. Each callback is appended as text to heard, and each loaded banner or entry to ads.
 * setUp re-inits the AdSdk singleton before every test, which also clears any report address a
 * previous test set. The stub calls back at once, so most checks follow the load call directly;
 * only the interstitial close and the report request need waiting.
 */
package com.mob.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adnet.StubAdNetwork;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Loads each kind of ad through AdSdk and the stand-in network, as an app does. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest implements AdSdk.BannerAdListener, AdSdk.InterstitialAdListener, AdSdk.DrawVideoEntryListener {

    /**
     * The opening brace is left off so that init can prepend either a bare '{' or '{' plus a
     * report entry. The empty slot's unit is empty, which the stub answers with NO_FILL.
     */
    private static final String SLOTS = "\"debug\":true,\"slots\":{"
            + "\"b1\":{\"type\":\"feed\",\"vendor\":\"stub\",\"unit\":\"u-banner\"},"
            + "\"i1\":{\"type\":\"feed\",\"vendor\":\"stub\",\"unit\":\"u-inter\"},"
            + "\"v1\":{\"type\":\"feed\",\"vendor\":\"stub\",\"unit\":\"u-video\"},"
            + "\"empty\":{\"type\":\"feed\",\"vendor\":\"stub\",\"unit\":\"\"}}}";

    /**
     * Callbacks in call order, e.g. "load b1" then "show b1".
     */
    private final List<String> heard = new ArrayList<>();
    private final List<Object> ads = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws JSONException {
        init("{" + SLOTS);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    private static void init(String settings) throws JSONException {
        // Every slot in SLOTS names vendor stub, so this map serves them all.
        AdSdk.getInstance().init(settings, Map.of("stub", new StubAdNetwork()));
    }

    @Test
    public void bannerLoadsShowsClicksAndCloses() {
        AdSdk.getInstance().loadBannerAd(activity, "b1", container, this);
        assertEquals(List.of("load b1", "show b1"), heard);
        assertEquals(1, container.getChildCount());
        // The view's click fires onAdClick; destroy then removes the view and fires onAdClose.
        container.getChildAt(0).performClick();
        ((AdSdk.BannerAd) ads.get(0)).destroy();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("load b1", "show b1", "click b1", "close b1"), heard);
    }

    @Test
    public void interstitialLoadsShowsClicksAndCloses() {
        AdSdk.getInstance().loadInterstitialAd(activity, "i1", this);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Dialog posts its dismiss callback to the main looper, so the looper must be idled before
        // onAdClose is heard.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load i1", "show i1", "click i1", "close i1"), heard);
    }

    @Test
    public void drawVideoEntriesRenderAndPassTheTappedIndex() {
        AdSdk.getInstance().loadDrawVideoAd(activity, "v1", 2, this);
        assertEquals(List.of("load v1", "load v1"), heard);
        for (Object entry : ads) {
            // The stub's own ids are unit id, '#' and index (u-video#0), yet the entries that
            // reach the listener answer with the slot id v1.
            assertEquals("v1", ((AdSdk.DrawVideoEntry) entry).getId());
            ((AdSdk.DrawVideoEntry) entry).render(container);
        }
        // Each render appends one view, so child 1 is the second entry, and its click reports
        // index 1.
        container.getChildAt(1).performClick();
        assertEquals(List.of("load v1", "load v1", "click v1 1"), heard);
    }

    @Test
    public void eventsReachTheReportServer() throws Exception {
        BlockingQueue<String> queries = new LinkedBlockingQueue<>();
        // Port 0 takes any free loopback port. The handler records the raw query and answers 204
        // with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            init("{\"report\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/report\"," + SLOTS);
            AdSdk.getInstance().loadInterstitialAd(activity, "i1", this);
            // Reporting runs on the reporter's thread, so poll waits up to ten seconds; if nothing
            // arrives it returns null and the check fails. Only the first event is compared, and
            // its null message arrives as an empty value.
            assertEquals("id=i1&kind=interstitial&type=feed&vendor=stub&unit=u-inter&event=6&code=0&message=",
                    queries.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failuresGiveOnErrorWithTheirCodeAndText() {
        AdSdk.getInstance().loadBannerAd(activity, "empty", container, this);
        AdSdk.getInstance().loadDrawVideoAd(activity, "unknown", 1, this);
        // The empty slot reaches the stub and gets NO_FILL. unknown has no slot, so AdSdk answers
        // NO_AD itself without calling a network.
        assertEquals(List.of("error empty " + StubAdNetwork.NO_FILL + " no fill",
                "error unknown " + AdSdk.NO_AD + " no ad for slot unknown"), heard);
    }

    @Test
    public void finishedActivityGetsTheLoadedBannerDestroyedAndHearsNothing() {
        // finish() leaves the activity finishing but not destroyed; the load must still leave no
        // view and trigger no callback.
        activity.finish();
        AdSdk.getInstance().loadBannerAd(activity, "b1", container, this);
        assertEquals(0, container.getChildCount());
        assertTrue(heard.isEmpty());
    }

    @Override
    public void onAdLoad(String id, AdSdk.BannerAd ad) {
        heard.add("load " + id);
        ads.add(ad);
    }

    @Override
    public void onAdLoad(String id) {
        heard.add("load " + id);
    }

    @Override
    public void onLoad(String id, AdSdk.DrawVideoEntry entry) {
        heard.add("load " + id);
        ads.add(entry);
    }

    @Override
    public void onAdShow(String id) {
        heard.add("show " + id);
    }

    @Override
    public void onAdClick(String id) {
        heard.add("click " + id);
    }

    @Override
    public void onClick(String id, int index) {
        heard.add("click " + id + " " + index);
    }

    @Override
    public void onAdClose(String id) {
        heard.add("close " + id);
    }

    @Override
    public void onError(String id, int code, String message) {
        heard.add("error " + id + " " + code + " " + message);
    }
}
