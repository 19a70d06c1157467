/*
 * Calls onAdClose on the owner's listener with the owner's slot id, reading both only when run.
 */
package com.mob.adsdk;

/**
 * Posted to the UI thread only when the owner's listener is non-null.
 */
class BannerClosedTask implements Runnable {

    private final BannerAdHandler owner;

    public BannerClosedTask(final BannerAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onAdClose(owner.id);
    }
}
