package listeners;

import java.util.concurrent.CountDownLatch;

import tasks.ResultTask;

/**
 * Counts its latch down when a task is done, whatever the outcome.
 */
public final class LatchListener {
    public final CountDownLatch latch;

    // The type names the listener kind at its call site; this one always counts down.
    public LatchListener(int type, CountDownLatch latch) {
        this.latch = latch;
    }

    public void onComplete(ResultTask task) {
        this.latch.countDown();
    }
}
