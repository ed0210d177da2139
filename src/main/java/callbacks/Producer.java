package callbacks;

/**
 * Produces a value off the handler's thread.
 */
public interface Producer {
    Object call() throws Exception;
}
