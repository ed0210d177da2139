package deferred;

import inject.ValueProvider;

/**
 * Waits for a deferred provider's value.
 */
public interface DeferredHandler {
    void handle(ValueProvider provider);
}
