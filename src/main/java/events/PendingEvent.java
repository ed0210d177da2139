/*
 * An event name and its body, kept until they can be emitted.
 */
package events;

public final class PendingEvent {
    private final String name;
    public final Object body;

    public PendingEvent(String name, Object body) {
        this.name = name;
        this.body = body;
    }

    public String getName() {
        return this.name;
    }
}
