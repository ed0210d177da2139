package lazyinit;

import java.util.concurrent.Callable;

/**
 * A value computed on first use; the caller checks initialized under this object's lock.
 */
public final class LazyResource {
    public boolean initialized;
    public Object value;
    private final Callable<?> initializer;

    public LazyResource(Callable<?> initializer) {
        this.initializer = initializer;
    }

    public void initialize() {
        try {
            this.value = this.initializer.call();
        } catch (Exception e) {
            throw new IllegalStateException("Initialization failed", e);
        }
        this.initialized = true;
    }
}
