package video;

public final class VideoRenderer {
    // Output buffers queued but not yet released.
    public int pendingCount;
}
