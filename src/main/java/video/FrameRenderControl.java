/*
 * Owns one FrameTracker, whose reset zeroes both the frame count and the last frame time; the
 * final field means the tracker itself is never replaced.
 */
package video;

public final class FrameRenderControl {
    public final FrameTracker frameTracker = new FrameTracker();

    // Frames rendered since the last reset.
    public static final class FrameTracker {
        public int frameCount;
        public long lastFrameTimeNs;

        public void reset() {
            this.frameCount = 0;
            this.lastFrameTimeNs = 0;
        }
    }
}
