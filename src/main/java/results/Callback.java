package results;

/**
 * Receives a built ad query.
 */
public interface Callback {
    void onSuccess(String query);
}
