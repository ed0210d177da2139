package async;

import completion.Completer;

/**
 * Passes a task's outcome on to a completer.
 */
public final class CompletionContinuation {
    public final Completer completer;
    public final int type;

    public CompletionContinuation(Completer completer, int type) {
        this.completer = completer;
        this.type = type;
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
