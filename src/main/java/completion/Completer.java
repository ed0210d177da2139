package completion;

import futures.BaseFuture;

/**
 * Completes the future it was built with.
 */
public class Completer {
    public final Object future;

    public Completer(BaseFuture future) {
        this.future = future;
    }

    public void setResult(Object value) {
        ((BaseFuture) this.future).set(value);
    }

    public void setException(Exception failure) {
        ((BaseFuture) this.future).setException(failure);
    }

    public void setCancelled() {
        ((BaseFuture) this.future).cancel(false);
    }
}
