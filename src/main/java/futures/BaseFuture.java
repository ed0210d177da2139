package futures;

import java.util.concurrent.CompletableFuture;

/**
 * A future that its producer completes by hand.
 */
public class BaseFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
