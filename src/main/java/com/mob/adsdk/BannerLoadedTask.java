/*
 * Gives one banner to the owner's listener as onAdLoad with the owner's slot id. The banner is
 * fixed at construction.
 */
package com.mob.adsdk;

/**
 * Hands the loaded banner to the listener on the UI thread. It is posted only when a listener is
 * set.
 */
class BannerLoadedTask implements Runnable {

    private final BannerAdHandler owner;
    private final AdSdk.BannerAd bannerAd;

    public BannerLoadedTask(final BannerAdHandler owner, final AdSdk.BannerAd bannerAd) {
        this.owner = owner;
        this.bannerAd = bannerAd;
    }

    @Override
    public void run() {
        owner.listener.onAdLoad(owner.id, bannerAd);
    }
}
