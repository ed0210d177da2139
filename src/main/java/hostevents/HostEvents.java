package hostevents;

public final class HostEvents {
    public static final int DEFAULT_FLAGS = 0;

    private HostEvents() {
    }
}
