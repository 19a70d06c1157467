/*
 * Receives interstitial callbacks from an ad network, logs them, reports events to the Reporter,
 * and posts each one to the app's InterstitialAdListener on the UI thread through a small Runnable
 * that calls back with the handler's id. A null listener or an activity that is no longer alive
 * skips the forward but not the report. Close is the one callback with no report. The click
 * counter is only incremented here and never reset, unlike in the banner handler.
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

/**
 * Interstitial counterpart of the banner handler. It sends the same report events, tagged with
 * AdKind.INTERSTITIAL instead.
 */
class InterstitialAdHandler implements AdNetwork.InterstitialListener {

    final AdSdk adSdk;
    final Activity activity;
    /**
     * Index 0 holds the count. onAdClick pre-increments it, so a counter starting at 0 passes 1,
     * 2, 3 to AdSdk.logClick on successive clicks. Because it is an array, the count is shared
     * with anyone else holding the same array.
     */
    final int [] clickCount;
    final Settings.Slot config;
    final String id;
    final AdSdk.InterstitialAdListener listener;
    final String type;

    /**
     * The listener comes before the activity here, the reverse of BannerAdHandler's constructor,
     * so callers must keep the two in the right order.
     */
    InterstitialAdHandler(AdSdk adSdk, String id, String type, Settings.Slot config, AdSdk.InterstitialAdListener listener, Activity activity, int [] clickCount) {
        this.adSdk = adSdk;
        this.id = id;
        this.type = type;
        this.config = config;
        this.listener = listener;
        this.activity = activity;
        this.clickCount = clickCount;
    }

    @Override
    public void onAdShow() {
        DebugLog.log(AdSdk.isDebug(), l.a("U0*9,+*5*5=2]:~/0]:K6/'"));
        // event 1: shown
        Reporter.getInstance().report(id, AdKind.INTERSTITIAL, type, config.getVendor(), config.getUnitId(),
                1, 0, null);
        if (listener != null) {
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new InterstitialShownTask(this));
        }
    }

    @Override
    public void onAdClick() {
        AdSdk.logClick(adSdk, activity, ++clickCount[0]);
        DebugLog.log(AdSdk.isDebug(), l.a("U0*9,+*5*5=2]:~/0]:[25;3"));
        // event 2: clicked
        Reporter.getInstance().report(id, AdKind.INTERSTITIAL, type, config.getVendor(), config.getUnitId(),
                2, 0, null);
        if (listener != null) {
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new InterstitialClickedTask(this));
        }
    }

    @Override
    public void onAdClose() {
        DebugLog.log(AdSdk.isDebug(), l.a("U0*9,+*5*5=2]:~/0]:[2/+9"));
        if (listener != null) {
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new InterstitialClosedTask(this));
        }
    }

    @Override
    public void onError(int code, String message) {
        // The listener gets the converted text; AdSdk.logError and the reporter get the raw message.
        String msg = AdSdk.errorText(adSdk, message);
        DebugLog.log(AdSdk.isDebug(), l.a("U0*9,+*5*5=2]:~/0Y,,/,d~;/:9a") + code + l.a("r~19++=79a") + msg);
        AdSdk.logError(adSdk, AdKind.INTERSTITIAL, config, id, code, message);
        // event 4: failed
        Reporter.getInstance().report(id, AdKind.INTERSTITIAL, type, config.getVendor(), config.getUnitId(),
                4, code, message);
        if (listener != null) {
            if (!Activities.isAlive(activity)) {
                return;
            }
            activity.runOnUiThread(new InterstitialErrorTask(this, code, msg));
        }
    }

    @Override
    public void onAdLoad() {
        DebugLog.log(AdSdk.isDebug(), l.a("U0*9,+*5*5=2]:~/0]:R/=:"));
        // event 6: loaded
        Reporter.getInstance().report(id, AdKind.INTERSTITIAL, type, config.getVendor(), config.getUnitId(),
                6, 0, null);
        // Unlike the banner handler, no ad object is passed in, so nothing is destroyed when the
        // activity is gone.
        if (listener != null && Activities.isAlive(activity)) {
            activity.runOnUiThread(new InterstitialLoadedTask(this));
        }
    }
}
