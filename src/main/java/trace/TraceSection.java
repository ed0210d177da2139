package trace;

import android.os.Trace;

public final class TraceSection {
    private TraceSection() {
    }

    // The caller ends it with Trace.endSection on the same thread.
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
