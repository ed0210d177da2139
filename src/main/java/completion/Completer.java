/*
 * Forwards a result, a failure or a cancellation to its future. Once the future has completed,
 * each later call changes nothing.
 */
package completion;

import futures.BaseFuture;

/**
 * Completes the future it was built with.
 */
public class Completer {
    public final BaseFuture future;

    public Completer(BaseFuture future) {
        this.future = future;
    }

    public void setResult(Object value) {
        this.future.set(value);
    }

    public void setException(Exception failure) {
        this.future.setException(failure);
    }

    public void setCancelled() {
        this.future.cancel(false);
    }
}
