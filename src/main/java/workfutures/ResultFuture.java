package workfutures;

import futures.BaseFuture;

import java.util.concurrent.CompletableFuture;

/**
 * A work future. Set to another future, it follows that one and completes with its outcome.
 */
public class ResultFuture extends BaseFuture {
    @Override
    public boolean set(Object value) {
        if (!(value instanceof CompletableFuture)) {
            return super.set(value);
        }
        ((CompletableFuture<?>) value).whenComplete((result, failure) -> {
            if (failure != null) {
                completeExceptionally(failure);
            } else {
                complete(result);
            }
        });
        return true;
    }
}
