package headless;

/**
 * Hears each headless task that ends.
 */
public interface HeadlessListener {
    void onHeadlessTaskFinished(String taskName);
}
