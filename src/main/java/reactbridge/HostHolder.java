package reactbridge;

/**
 * Holds the instance manager, made on first request.
 */
public final class HostHolder {
    private InstanceManager manager;

    public synchronized boolean hasManager() {
        return this.manager != null;
    }

    public synchronized InstanceManager getManager() {
        if (this.manager == null) {
            this.manager = new InstanceManager();
        }
        return this.manager;
    }
}
