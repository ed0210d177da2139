// Stand-in for WorkManager's WorkSpecDao: the work specs by id, kept in memory.
package androidx.work.impl.model;

import java.util.HashMap;
import java.util.Map;

import model.WorkSpec;

public class WorkSpecDao {
    public final Map<String, WorkSpec> specs = new HashMap<>();

    public WorkSpec q(String id) {
        return this.specs.get(id);
    }
}
