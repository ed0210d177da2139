package tasks;

import java.util.concurrent.Executor;

import listeners.LatchListener;

import taskstate.TaskResult;

/**
 * A task result that tells listeners when it is done.
 */
public class ResultTask extends TaskResult {
    // A task already done runs the listener at once.
    public ResultTask addOnCompleteListener(Executor executor, LatchListener listener) {
        whenComplete((value, failure) -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }
}
