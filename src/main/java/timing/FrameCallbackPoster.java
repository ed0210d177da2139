package timing;

/**
 * Posts its owner's frame callback once.
 */
public final class FrameCallbackPoster {
    public boolean posted;
    public final Object owner;

    public FrameCallbackPoster(Object owner) {
        this.owner = owner;
    }
}
