/*
 * An event that carries the new video size after a size change.
 */
package player;

import media.VideoSize;

public final class SizeChangedEvent {
    public final VideoSize videoSize;

    public SizeChangedEvent(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
