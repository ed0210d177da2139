/*
 * Holds one timer's integer id, fixed once at construction.
 */
package timing;

public final class TimerEvent {
    public final int id;

    public TimerEvent(int id) {
        this.id = id;
    }
}
