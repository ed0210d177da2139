package taskstate;

import futures.BaseFuture;

import java.util.concurrent.CancellationException;

/**
 * The outcome of a task. The try methods report whether this call completed it.
 */
public class TaskResult extends BaseFuture {
    public boolean trySetResult(Object value) {
        return complete(value);
    }

    public boolean trySetCancelled() {
        // cancel() also answers true when it was cancelled before, so the outcome is set directly.
        return completeExceptionally(new CancellationException());
    }
}
