/*
 * Queues commands and hands them to the wrapped executor one at a time, in arrival order.
 */
package executorimpl;

import executors.TaskExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks on the given executor one at a time, in order.
 */
public final class SerialExecutor implements TaskExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Each command is wrapped so that finishing it schedules the next one, even if it throws.
        this.tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // Only an idle executor starts the chain. Otherwise the running task's finally block picks
        // this one up.
        if (this.active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
