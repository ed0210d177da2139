/*
 * Tracks one session request for an event source; cancel passes a type 0 DispatchRunnable and the
 * owner's playback handler to Util.postOrRun, and that action releases the session and drops the
 * task.
 */
package app.tasks;

import android.os.Handler;

import common.Util;

public final class HandlerPostTask implements Cancellable {
    public boolean cancelled;
    public Session listener;
    public final SessionManager owner;
    public final EventSource source;

    public HandlerPostTask(SessionManager owner, EventSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void cancel() {
        Handler handler = this.owner.playbackHandler;
        handler.getClass();
        Util.postOrRun(handler, new DispatchRunnable(0, this));
    }
}
