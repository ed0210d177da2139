package workimpl;

/**
 * Told when a piece of work has finished.
 */
public interface Notifier {
    void notifyResult(String workSpecId, boolean needsReschedule);
}
