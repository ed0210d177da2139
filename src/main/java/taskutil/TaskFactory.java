package taskutil;

import tasks.ResultTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    // A task that is done already with the given result.
    public static ResultTask forResult(Object result) {
        ResultTask task = new ResultTask();
        task.trySetResult(result);
        return task;
    }
}
