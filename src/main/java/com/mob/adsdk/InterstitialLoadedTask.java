/*
 * Posted after the load report to tell the listener, by handler id, that the interstitial loaded.
 */
package com.mob.adsdk;

class InterstitialLoadedTask implements Runnable {

    private final InterstitialAdHandler owner;

    public InterstitialLoadedTask(final InterstitialAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onAdLoad(owner.id);
    }
}
