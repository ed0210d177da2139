/*
 * Runs its work while flagging that a refresh is in progress.
 */
package refresh;

public final class Refresher {
    public boolean refreshing;
    private final Runnable work;

    public Refresher(Runnable work) {
        this.work = work;
    }

    public void refresh() {
        // Set before the work runs so the work sees it as true; nothing here clears it.
        this.refreshing = true;
        this.work.run();
    }
}
