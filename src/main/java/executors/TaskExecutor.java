/*
 * Adds nothing to Executor; its implementations run submitted tasks.
 */
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
