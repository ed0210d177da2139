package state;

/**
 * The state observers are told about.
 */
public final class StateSnapshot {
    public final Object value;

    public StateSnapshot(Object value) {
        this.value = value;
    }
}
