package workimpl;

import model.WorkSpec;

import workapi.ListenableWorker;
import workapi.Result;

import workfutures.ResultFuture;

/**
 * Runs one work spec through the app's worker and keeps its result.
 */
public final class Worker {
    public static final String TAG = "WM-WorkerWrapper";

    public final WorkSpec spec;
    public final ListenableWorker workerImpl;
    public ResultFuture future;
    public Result result;
    // Completes with true when the work asked to be retried.
    public final ResultFuture rescheduleFuture = new ResultFuture();

    public Worker(WorkSpec spec, ListenableWorker workerImpl) {
        this.spec = spec;
        this.workerImpl = workerImpl;
    }

    public void cleanup() {
        this.rescheduleFuture.set(this.result == Result.RETRY);
    }
}
