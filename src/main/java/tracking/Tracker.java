package tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.WorkSpec;

/**
 * The work specs whose constraints are tracked; the listener hears each change.
 */
public final class Tracker {
    public interface Listener {
        void onChanged(List<WorkSpec> workSpecs);
    }

    public final Object lock = new Object();
    public final Map<String, WorkSpec> workSpecMap = new HashMap<>();
    public final List<WorkSpec> workSpecList = new ArrayList<>();
    public final Listener listener;

    public Tracker(Listener listener) {
        this.listener = listener;
    }
}
