/*
 * Wraps a runnable so it runs when execute is called.
 */
package sessions;

public final class SessionTask {
    private final Runnable work;

    public SessionTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        this.work.run();
    }
}
