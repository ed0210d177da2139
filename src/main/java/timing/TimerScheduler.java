/*
 * Keeps one IdleCallback, fixed at construction, whose cancelled flag stops its queued work.
 */
package timing;

public final class TimerScheduler {
    public final IdleCallback idleCallback;

    public TimerScheduler(IdleCallback idleCallback) {
        this.idleCallback = idleCallback;
    }
}
