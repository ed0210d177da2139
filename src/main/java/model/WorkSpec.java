/*
 * A unit of work identified by its id, with a fixed enabled flag.
 */
package model;

public final class WorkSpec {
    public final String id;
    public final boolean enabled;

    public WorkSpec(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    /**
     * Reports the flag given at construction; it cannot change afterwards.
     */
    public boolean isEnabled() {
        return this.enabled;
    }
}
