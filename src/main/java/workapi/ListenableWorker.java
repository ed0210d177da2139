package workapi;

import workfutures.ResultFuture;

/**
 * The app's workers extend this; startWork's future completes with a Result.
 */
public abstract class ListenableWorker {
    public abstract ResultFuture startWork();
}
