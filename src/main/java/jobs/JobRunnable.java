/*
 * Runs the action its type selects on the target it was built with, so the work can be queued now
 * and run later.
 */
package jobs;

import work.WorkRunner;

/**
 * A job chosen by type; 15 runs a work runner's work.
 */
public final class JobRunnable implements Runnable {
    public final int type;
    public final Object target;

    public JobRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Type 15 needs a WorkRunner target or the cast throws ClassCastException; any other type
        // returns at once.
        switch (this.type) {
            case 15:
                ((WorkRunner) this.target).work.run();
                return;
            default:
                return;
        }
    }
}
