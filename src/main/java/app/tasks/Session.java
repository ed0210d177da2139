package app.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A session shared by reference count among the sources that acquired it.
 */
public final class Session {
    public int referenceCount;
    public final List<EventSource> sources = new ArrayList<>();

    public Session(EventSource source) {
        this.sources.add(source);
        this.referenceCount = 1;
    }

    public void release(EventSource source) {
        this.sources.remove(source);
        this.referenceCount--;
    }
}
