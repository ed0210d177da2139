/*
 * An event from the host that carries its flags as an int.
 */
package hostevents;

public final class HostEvent {
    public final int flags;

    public HostEvent(int flags) {
        this.flags = flags;
    }
}
