package app.task;

import android.content.Intent;

/**
 * A received message waiting to be acknowledged.
 */
public final class PendingTask {
    public final Intent intent;

    public PendingTask(Intent intent) {
        this.intent = intent;
    }
}
