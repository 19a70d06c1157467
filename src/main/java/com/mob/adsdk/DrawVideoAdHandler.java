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
 * Draw-video handler. It keeps no click counter, has no show or close callbacks, and tags events
 * with AdKind.DRAW_VIDEO.
 */
class DrawVideoAdHandler implements AdNetwork.DrawVideoListener {

    final AdSdk adSdk;
    final Activity activity;
    final Settings.Slot config;
    final String id;
    final AdSdk.DrawVideoEntryListener listener;
    final String type;

    DrawVideoAdHandler(AdSdk adSdk, String id, String type, Settings.Slot config, Activity activity, AdSdk.DrawVideoEntryListener listener) {
        this.adSdk = adSdk;
        this.id = id;
        this.type = type;
        this.config = config;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onLoad(AdSdk.DrawVideoEntry entry) {
        DebugLog.log(AdSdk.isDebug(), l.a("Z,='H5:9/Y0*,%~/0R/=:"));
        // event 6: loaded
        Reporter.getInstance().report(id, AdKind.DRAW_VIDEO, type, config.getVendor(), config.getUnitId(), 6, 0, null);
        // When the check fails or no listener is set, the entry is only reported and goes nowhere
        // else.
        if (Activities.isAlive(activity) && listener != null) {
            activity.runOnUiThread(new DrawVideoLoadedTask(this, entry));
        }
    }

    /**
     * Clicks here carry an index and are not passed to AdSdk.logClick, unlike in the banner and
     * interstitial handlers.
     */
    @Override
    public void onClick(final int index) {
        DebugLog.log(AdSdk.isDebug(), l.a("Z,='H5:9/Y0*,%~/0[25;3d~./+a") + index);
        // event 2: clicked
        Reporter.getInstance().report(id, AdKind.DRAW_VIDEO, type, config.getVendor(), config.getUnitId(),
                2, 0, null);
        if (listener != null && Activities.isAlive(activity)) {
            activity.runOnUiThread(new DrawVideoClickedTask(this, index));
        }
    }

    @Override
    public void onError(int code, String message) {
        // The listener gets the converted text while the reporter gets the raw message. Unlike the
        // other handlers, there is no AdSdk.logError call here.
        final String msg = AdSdk.errorText(adSdk, message);
        DebugLog.log(AdSdk.isDebug(), l.a("Z,='H5:9/Y0*,%~/0Y,,/,d~;/:9a") + code + l.a("r~19++=79a") + msg);
        // event 4: failed
        Reporter.getInstance().report(id, AdKind.DRAW_VIDEO, type, config.getVendor(), config.getUnitId(), 4, code, message);
        if (listener != null && Activities.isAlive(activity)) {
            activity.runOnUiThread(new DrawVideoErrorTask(this, code, msg));
        }
    }
}
