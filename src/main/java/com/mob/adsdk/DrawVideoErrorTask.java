/*
 * Delivers an error to the draw-video listener with the handler's id, the code, and the text
 * converted by AdSdk.errorText rather than the raw message.
 */
package com.mob.adsdk;

class DrawVideoErrorTask implements Runnable {

    private final DrawVideoAdHandler owner;

    private final int code;
    private final String message;

    public DrawVideoErrorTask(final DrawVideoAdHandler owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        owner.listener.onError(owner.id, code, message);
    }
}
