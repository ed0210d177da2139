package app.tasks;

import java.util.ArrayList;
import java.util.List;

import media.MediaFormat;

/**
 * A session for one format, shared by reference count among the sources that acquired it.
 */
public final class Session {
    public final MediaFormat format;
    public int referenceCount;
    public final List<EventSource> sources = new ArrayList<>();

    public Session(MediaFormat format, EventSource source) {
        this.format = format;
        this.sources.add(source);
        this.referenceCount = 1;
    }

    public void release(EventSource source) {
        this.sources.remove(source);
        this.referenceCount--;
    }
}
