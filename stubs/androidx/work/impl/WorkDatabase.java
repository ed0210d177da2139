// Stand-in for WorkManager's WorkDatabase: hands out its work spec table.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public class WorkDatabase {
    public final WorkSpecDao workSpecDao = new WorkSpecDao();

    public WorkSpecDao n() {
        return this.workSpecDao;
    }
}
