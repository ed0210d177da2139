package completion;

import taskstate.TaskResult;

/**
 * Completes a task result.
 */
public final class TaskSource extends Completer {
    public TaskSource() {
        super(new TaskResult());
    }
}
