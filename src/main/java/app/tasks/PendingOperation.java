package app.tasks;

import futures.BaseFuture;

/**
 * An operation whose end is posted as a task.
 */
public final class PendingOperation extends BaseFuture {
}
