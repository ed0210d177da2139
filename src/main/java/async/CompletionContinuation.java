package async;

import completion.Completer;

/**
 * Passes a task's outcome on to a completer.
 */
public final class CompletionContinuation {
    public final Completer completer;

    // Type 0, the only one used, forwards every outcome.
    public CompletionContinuation(Completer completer, int type) {
        this.completer = completer;
    }

    public void then(Task task) {
        if (task.cancelled) {
            this.completer.setCancelled();
        } else if (task.error != null) {
            this.completer.setException(task.error);
        } else {
            this.completer.setResult(task.result);
        }
    }
}
