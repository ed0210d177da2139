/*
 * Names the choreographer queue a frame callback is posted to.
 */
package choreographer;

public enum CallbackType {
    TIMERS_EVENTS
}
