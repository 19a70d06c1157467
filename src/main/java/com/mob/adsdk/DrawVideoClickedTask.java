/*
 * Forwards a draw-video click to the listener on the UI thread, with the handler's id and the
 * index the network gave.
 */
package com.mob.adsdk;

class DrawVideoClickedTask implements Runnable {

    private final DrawVideoAdHandler owner;
    private final int index;

    public DrawVideoClickedTask(DrawVideoAdHandler owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.listener.onClick(owner.id, index);
    }
}
