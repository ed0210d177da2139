/*
 * Holds one outcome that is set once and runs the continuations waiting for it.
 */
package async;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that arrives later: a value, an error or a cancellation. Continuations added before it
 * completes run when it does.
 */
public final class Task {
    /**
     * Guards the completion state and the continuation list.
     */
    public final Object lock = new Object();
    public boolean completed;
    public Object result;
    public Exception error;
    public boolean cancelled;
    public final List<CompletionContinuation> continuations = new ArrayList<>();

    public boolean setResult(Object result) {
        return complete(result, null, false);
    }

    public boolean setError(Exception error) {
        return complete(null, error, false);
    }

    public boolean setCancelled() {
        return complete(null, null, true);
    }

    /**
     * Only the first completion wins, and later calls return false and change nothing. The waiting
     * continuations are copied and cleared under the lock, then run outside it, so each runs once
     * and none runs while the lock is held.
     */
    private boolean complete(Object result, Exception error, boolean cancelled) {
        List<CompletionContinuation> waiting;
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
            this.error = error;
            this.cancelled = cancelled;
            waiting = new ArrayList<>(this.continuations);
            this.continuations.clear();
        }
        for (CompletionContinuation continuation : waiting) {
            continuation.then(this);
        }
        return true;
    }
}
