/*
 * A piece of work that can be stopped by calling cancel.
 */
package app.tasks;

public interface Cancellable {
    void cancel();
}
