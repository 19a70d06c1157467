/*
 * Holds the parsed settings and the vendor-to-adapter map that init sets, and resolves each load
 * call's slot id to a Slot and an adapter. A load method gives the adapter the slot's unit id and
 * a handler that carries the slot id and the app's listener. An unknown slot or vendor instead
 * ends the call with onError and NO_AD. The static helpers give those handlers error text and
 * debug logging. init also points the reporter at the report address.
 */
package com.mob.adsdk;

import ad.r1.AdNetwork;
import ad.s1.Settings;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

import org.json.JSONException;

/**
 * The SDK's entry. The app inits it once with its settings and the adapters of its ad networks,
 * then loads ads by slot id; each ad's callbacks reach the app's listener on the UI thread.
 */
public class AdSdk {

    /** A listener's error code for a slot that is unknown or has no network. */
    static final int NO_AD = -1;

    private static final AdSdk instance = new AdSdk();

    /**
     * Null until init, and every load method reads it, so loading before init throws
     * NullPointerException.
     */
    private Settings settings;
    private Map<String, AdNetwork> networks;

    public static AdSdk getInstance() {
        return instance;
    }

    /**
     * @param settings the JSON settings: debug switch, report address and slots
     * @param networks each vendor name that the settings use, with its network's adapter
     */
    public void init(String settings, Map<String, AdNetwork> networks) throws JSONException {
        this.settings = new Settings(settings);
        this.networks = networks;
        // Settings without a report entry pass null here, and the reporter then drops every event
        // until the next init.
        ad.q1.Reporter.getInstance().setUrl(this.settings.report);
    }

    public void loadBannerAd(Activity activity, String id, ViewGroup container, BannerAdListener listener) {
        Settings.Slot config = settings.slots.get(id);
        AdNetwork network = network(id, config, listener);
        if (network != null) {
            network.loadBannerAd(activity, config.getUnitId(), container,
                    new BannerAdHandler(this, id, config.getType(), config, activity, listener, new int[1]));
        }
    }

    public void loadInterstitialAd(Activity activity, String id, InterstitialAdListener listener) {
        Settings.Slot config = settings.slots.get(id);
        AdNetwork network = network(id, config, listener);
        if (network != null) {
            network.loadInterstitialAd(activity, config.getUnitId(),
                    new InterstitialAdHandler(this, id, config.getType(), config, listener, activity, new int[1]));
        }
    }

    public void loadDrawVideoAd(Activity activity, String id, int count, DrawVideoEntryListener listener) {
        Settings.Slot config = settings.slots.get(id);
        AdNetwork network = network(id, config, listener);
        if (network != null) {
            network.loadDrawVideoAd(activity, config.getUnitId(), count,
                    new DrawVideoAdHandler(this, id, config.getType(), config, activity, listener));
        }
    }

    /** The slot's network; without one, the listener gets NO_AD and null is returned. */
    private AdNetwork network(String id, Settings.Slot config, ErrorListener listener) {
        // A missing slot and a vendor absent from the map both give null, and with a null listener
        // the failure is silent. For slot unknown the listener hears unknown, -1, "no ad for slot
        // unknown".
        AdNetwork network = config == null ? null : networks.get(config.getVendor());
        if (network == null && listener != null) {
            listener.onError(id, NO_AD, "no ad for slot " + id);
        }
        return network;
    }

    static boolean isDebug() {
        // Reads the singleton's settings, so it throws NullPointerException before init.
        return instance.settings.debug;
    }

    /** The text that the app's listener gets for a network's error message. */
    static String errorText(AdSdk adSdk, String message) {
        // A null or empty message becomes "ad failed"; any other message passes unchanged.
        return message == null || message.isEmpty() ? "ad failed" : message;
    }

    static void logClick(AdSdk adSdk, Activity activity, int clickCount) {
        ad.p1.DebugLog.log(isDebug(), "click " + clickCount + " in " + activity.getLocalClassName());
    }

    static void logError(AdSdk adSdk, String kind, Settings.Slot config, String id, int code, String message) {
        // config must be non-null, because its vendor and unit id go into the line.
        ad.p1.DebugLog.log(isDebug(), kind + " " + id + " at " + config.getVendor() + " " + config.getUnitId()
                + " failed: " + code + " " + message);
    }

    /** What each kind of listener shares. */
    interface ErrorListener {
        /**
         * Lets network() send NO_AD to any of the three listener kinds.
         */
        void onError(String id, int code, String message);
    }

    public interface BannerAdListener extends ErrorListener {
        void onAdLoad(String id, BannerAd ad);
        void onAdShow(String id);
        void onAdClick(String id);
        void onAdClose(String id);
    }

    public interface BannerAd {
        /**
         * In the stub network, destroy removes the banner's view and fires onAdClose.
         */
        void destroy();
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onAdLoad(String id);
        void onAdShow(String id);
        void onAdClick(String id);
        void onAdClose(String id);
    }

    public interface DrawVideoEntryListener extends ErrorListener {
        void onLoad(String id, DrawVideoEntry entry);
        void onClick(String id, int index);
    }

    public interface DrawVideoEntry {
        String getId();
        void render(ViewGroup view);
    }
}
