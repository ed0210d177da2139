/*
 * Runs work on an executor and returns a task that completes with its outcome.
 */
package scheduling;

import async.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    /**
     * Wraps the runnable so it goes through the same path as a Callable, and its task's result is
     * null.
     */
    public static Task submit(Runnable work, Executor executor) {
        return submit(() -> {
            work.run();
            return null;
        }, executor);
    }

    // The task completes once the work has run on the executor.
    public static Task submit(Callable<?> work, Executor executor) {
        // The task is returned before the work runs, so callers must wait on it instead of reading
        // it at once.
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.setResult(work.call());
            } catch (CancellationException e) {
                task.setCancelled();
            } catch (Exception e) {
                task.setError(e);
            }
        });
        return task;
    }
}
