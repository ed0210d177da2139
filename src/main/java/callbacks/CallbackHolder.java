package callbacks;

/**
 * A target and the work that refreshes it.
 */
public final class CallbackHolder {
    public final Object target;
    private final Runnable onRefresh;

    public CallbackHolder(Object target, Runnable onRefresh) {
        this.target = target;
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        this.onRefresh.run();
    }
}
