/*
 * Holds one ComponentListener, fixed at construction, as a final public field.
 */
package video;

import player.ComponentListener;

public final class VideoEventDispatcher {
    public final ComponentListener listener;

    public VideoEventDispatcher(ComponentListener listener) {
        this.listener = listener;
    }
}
