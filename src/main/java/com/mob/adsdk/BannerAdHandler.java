/*
 * Receives banner callbacks from an ad network, logs each one, reports shown, clicked, failed and
 * loaded events to the Reporter tagged with AdKind.BANNER, and forwards each callback to the app's
 * BannerAdListener as a task posted with runOnUiThread. Every forward is skipped when the listener
 * is null or the activity is no longer alive, but the report is still sent first. The slot config,
 * id and type tag each report, and the click counter comes from the caller as a one-slot array
 * that showing resets and clicking increments.
 */
package com.mob.adsdk;

import ad.p1.DebugLog;
import ad.q1.Reporter;
import ad.r1.AdNetwork;
import ad.s1.Settings;
import ad.t1.AdKind;
import ad.u1.Activities;
import ad.u1.l;

import android.app.Activity;

class BannerAdHandler implements AdNetwork.BannerListener {

    final AdSdk adSdk;
    final Activity activity;
    /**
     * Only index 0 is used, and because this is an array reference the count is seen by anyone
     * holding the same array. onAdShow sets it to 0 and onAdClick pre-increments it, so the first
     * click after a show passes 1 to AdSdk.logClick.
     */
    final int [] clickCount;
    final Settings.Slot config;
    final String id;
    final AdSdk.BannerAdListener listener;
    final String type;

    BannerAdHandler(AdSdk adSdk, String id, String type, Settings.Slot config, Activity activity, AdSdk.BannerAdListener listener, int[] clickCount) {
        this.adSdk = adSdk;
        this.id = id;
        this.type = type;
        this.config = config;
        this.activity = activity;
        this.listener = listener;
        this.clickCount = clickCount;
    }

    @Override
    public void onAdShow() {
        clickCount[0] = 0;
        DebugLog.log(AdSdk.isDebug(), l.a("\\=009,]:~/0]:K6/'"));
        // event 1: shown
        Reporter.getInstance().report(id, AdKind.BANNER, type, config.getVendor(), config.getUnitId(),
                1, 0, null);
        if (listener != null) {
            // The report above is sent before this check, so a dead activity only stops the
            // listener call.
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new BannerShownTask(this));
        }
    }

    @Override
    public void onAdClick() {
        AdSdk.logClick(adSdk, activity, ++clickCount[0]);
        DebugLog.log(AdSdk.isDebug(), l.a("\\=009,]:~/0]:[25;3"));
        // event 2: clicked
        Reporter.getInstance().report(id, AdKind.BANNER, type, config.getVendor(), config.getUnitId(),
                2, 0, null);
        if (listener != null) {
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new BannerClickedTask(this));
        }
    }

    @Override
    public void onAdClose() {
        // Close sends no Reporter event, unlike show, click, error and load.
        DebugLog.log(AdSdk.isDebug(), l.a("\\=009,]:~/0]:[2/+9"));
        if (listener != null && Activities.isAlive(activity)) {
            activity.runOnUiThread(new BannerClosedTask(this));
        }
    }

    @Override
    public void onError(int code, String message) {
        // The listener gets this converted text, while AdSdk.logError and the reporter below get the raw
        // message.
        String msg = AdSdk.errorText(adSdk, message);
        DebugLog.log(AdSdk.isDebug(), l.a("\\=009,]:~/0Y,,/,d~;/:9a") + code + l.a("r~19++=79a") + msg);
        AdSdk.logError(adSdk, AdKind.BANNER, config, id, code, message);
        // event 4: failed
        Reporter.getInstance().report(id, AdKind.BANNER, type, config.getVendor(), config.getUnitId(),
                4, code, message);
        if (listener != null) {
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new BannerErrorTask(this, code, msg));
        }
    }

    @Override
    public void onAdLoad(AdSdk.BannerAd bannerAd) {
        DebugLog.log(AdSdk.isDebug(), l.a("\\=009,]:~/0]:R/=:"));
        // event 6: loaded
        Reporter.getInstance().report(id, AdKind.BANNER, type, config.getVendor(), config.getUnitId(),
                6, 0, null);
        // When the activity is gone the ad is destroyed. With a live activity but no listener it
        // returns without destroying the ad.
        if (Activities.isAlive(activity)) {
            if (listener != null) {
                activity.runOnUiThread(new BannerLoadedTask(this, bannerAd));
            }
            return;
        }
        bannerAd.destroy();
    }
}
