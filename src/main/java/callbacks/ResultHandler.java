package callbacks;

/**
 * Receives a produced value on the handler's thread.
 */
public interface ResultHandler {
    void onResult(Object result);
}
