/*
 * Hands a finished work spec's outcome to every listener queued under its id, removing the list so
 * each listener hears at most once.
 */
package workimpl;

import java.util.List;

import queue.Listener;
import queue.WorkQueue;

/**
 * Tells the listeners queued for a work spec that it has run.
 */
public final class Processor implements Notifier {
    public final WorkQueue queue = new WorkQueue();

    @Override
    public void notifyResult(String workSpecId, boolean needsReschedule) {
        List<Listener> listeners;
        // Only the removal holds the queue lock; the listener calls below run after it is
        // released.
        synchronized (this.queue) {
            listeners = this.queue.listeners.remove(workSpecId);
        }
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onExecuted(workSpecId, needsReschedule);
            }
        }
    }
}
