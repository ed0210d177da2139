package events;

/**
 * Holds the ad event listener; null while none is set.
 */
public final class Holder {
    public Object listener;
}
