package prerequisites;

import futures.BaseFuture;

/**
 * Done once the work may start; the worker waits on it.
 */
public final class Prerequisite extends BaseFuture {
}
