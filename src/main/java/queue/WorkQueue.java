package queue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners waiting for each work spec, in the order they were queued.
 */
public final class WorkQueue {
    public final Map<String, List<Listener>> listeners = new HashMap<>();

    public synchronized void enqueue(String workSpecId, Listener listener) {
        this.listeners.computeIfAbsent(workSpecId, id -> new ArrayList<>()).add(listener);
    }
}
