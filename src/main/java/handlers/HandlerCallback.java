/*
 * Posts each value to its handler's thread, where it is stored as the latest result.
 */
package handlers;

import android.os.Handler;

/**
 * Delivers a result on its handler's thread.
 */
public final class HandlerCallback {
    public final Object owner;
    public final Handler handler;
    /**
     * Volatile, so readers on other threads see the last stored value.
     */
    public volatile Object result;

    public HandlerCallback(Object owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public void send(Object value) {
        this.handler.post(() -> this.result = value);
    }
}
