package deferred;

/**
 * Waits for a deferred provider's value.
 */
public interface DeferredHandler {
}
