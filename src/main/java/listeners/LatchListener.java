package listeners;

import java.util.concurrent.CountDownLatch;

import tasks.ResultTask;

/**
 * Counts its latch down when a task is done, whatever the outcome.
 */
public final class LatchListener {
    public final int type;
    public final CountDownLatch latch;

    public LatchListener(int type, CountDownLatch latch) {
        this.type = type;
        this.latch = latch;
    }

    public void onComplete(ResultTask task) {
        this.latch.countDown();
    }
}
