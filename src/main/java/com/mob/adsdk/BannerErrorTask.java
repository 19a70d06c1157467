/*
 * Delivers an error to the owner's listener. The code and message are fixed at construction, while
 * the listener and slot id are read from the owner only when run.
 */
package com.mob.adsdk;

/**
 * Holds the converted message, not the raw one. It is posted only when the owner's listener is
 * non-null.
 */
class BannerErrorTask implements Runnable {

    private final BannerAdHandler owner;

    private final int code;
    private final String message;

    public BannerErrorTask(final BannerAdHandler owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        owner.listener.onError(owner.id, code, message);
    }
}
