package timing;

import android.view.Choreographer;

/**
 * Runs idle work on the next frame unless it was cancelled first.
 */
public final class IdleCallback implements Choreographer.FrameCallback {
    // Written only on the UI thread.
    public boolean cancelled;
    private final Runnable work;

    public IdleCallback(Runnable work) {
        this.work = work;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!this.cancelled) {
            this.work.run();
        }
    }
}
