package app.task;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread.
 */
public final class ExecutorHolder {
    public static final Executor executor = Runnable::run;

    private ExecutorHolder() {
    }
}
