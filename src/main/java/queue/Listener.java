/*
 * Told when the work with this id has run and whether to reschedule it.
 */
package queue;

public interface Listener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
