/*
 * Posted after the shown report to forward the show to the listener with the handler's id.
 */
package com.mob.adsdk;

class InterstitialShownTask implements Runnable {

    private final InterstitialAdHandler owner;

    public InterstitialShownTask(final InterstitialAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onAdShow(owner.id);
    }
}
