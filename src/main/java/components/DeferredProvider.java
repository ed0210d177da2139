package components;

import deferred.DeferredHandler;

import inject.ValueProvider;

/**
 * A provider whose real delegate arrives later, once.
 */
public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public DeferredHandler handler;

    public DeferredProvider(DeferredHandler handler) {
        this.handler = handler;
    }
}
