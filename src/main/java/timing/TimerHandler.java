/*
 * Holds one Choreographer frame callback, set once by the constructor and exposed as a final
 * field.
 */
package timing;

import android.view.Choreographer;

public final class TimerHandler {
    public final Choreographer.FrameCallback frameCallback;

    public TimerHandler(Choreographer.FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }
}
