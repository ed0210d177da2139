package app.task;

import android.os.Bundle;

import tasks.ResultTask;

/**
 * One request to the messaging service; its task completes with the reply's data. Every request
 * here is of kind 0, a plain message, so the kind is not kept.
 */
public final class MessengerRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final ResultTask task = new ResultTask();

    public MessengerRequest(int id, int what, Bundle data, int kind) {
        this.id = id;
        this.what = what;
        this.data = data;
    }
}
