/*
 * Posted by the handler's onAdClose to pass the close to the listener with the handler's id.
 */
package com.mob.adsdk;

class InterstitialClosedTask implements Runnable {

    private final InterstitialAdHandler owner;

    public InterstitialClosedTask(final InterstitialAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onAdClose(owner.id);
    }
}
