package threads;

import futures.BaseFuture;

/**
 * The future of a call run on a background thread.
 */
public final class ResultFuture extends BaseFuture {
}
