package choreographer;

import android.view.Choreographer;

/**
 * Posts frame callbacks to the UI thread's choreographer. The app sets instance on the UI thread
 * before timers run.
 */
public final class FrameChoreographer {
    public static FrameChoreographer instance;

    private final Choreographer choreographer = Choreographer.getInstance();

    public void postFrameCallback(CallbackType type, Choreographer.FrameCallback callback) {
        this.choreographer.postFrameCallback(callback);
    }
}
