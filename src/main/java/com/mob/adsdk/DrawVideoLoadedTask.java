/*
 * Runs on the UI thread and hands the listener a DrawVideoEntryImpl that wraps this task, so getId
 * on that entry returns the handler's id.
 */
package com.mob.adsdk;

class DrawVideoLoadedTask implements Runnable {

    final DrawVideoAdHandler owner;
    public final AdSdk.DrawVideoEntry entry;

    public DrawVideoLoadedTask(final DrawVideoAdHandler owner, final AdSdk.DrawVideoEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        owner.listener.onLoad(owner.id, new DrawVideoEntryImpl(this));
    }
}
