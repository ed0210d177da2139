/*
 * Pairs a Runnable with a TaskExecutor; both are final and set only by the constructor.
 */
package work;

import executors.TaskExecutor;

public final class WorkRunner {
    public final TaskExecutor executor;
    public final Runnable work;

    public WorkRunner(TaskExecutor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
