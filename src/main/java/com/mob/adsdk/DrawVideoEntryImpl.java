package com.mob.adsdk;

import android.view.ViewGroup;

/**
 * Wraps the entry held by a DrawVideoLoadedTask, so getId returns the handler's id and render
 * calls go to the wrapped entry.
 */
class DrawVideoEntryImpl implements AdSdk.DrawVideoEntry {

    private final DrawVideoLoadedTask task;

    DrawVideoEntryImpl(DrawVideoLoadedTask task) {
        this.task = task;
    }

    @Override
    public String getId() {
        return task.owner.id;
    }

    @Override
    public void render(ViewGroup view) {
        task.entry.render(view);
    }
}
