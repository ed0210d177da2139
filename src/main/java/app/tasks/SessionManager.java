package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import media.MediaFormat;

/**
 * Hands out sessions on the playback thread and keeps the requests that may still be cancelled.
 */
public final class SessionManager {
    public Handler playbackHandler;
    public Looper playbackLooper;
    // Sessions are handed out only while this is above zero.
    public int prepareCount;
    public final Set<HandlerPostTask> postTasks = new HashSet<>();

    public Session acquireSession(Looper looper, EventSource source, MediaFormat format, boolean placeholder) {
        return new Session(source);
    }
}
