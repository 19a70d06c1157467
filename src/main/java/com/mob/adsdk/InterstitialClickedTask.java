/*
 * Runs on the UI thread to tell the interstitial listener about a click, passing the handler's id.
 */
package com.mob.adsdk;

class InterstitialClickedTask implements Runnable {

    private final InterstitialAdHandler owner;

    public InterstitialClickedTask(final InterstitialAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onAdClick(owner.id);
    }
}
