/*
 * Called with the new state snapshot after each state change.
 */
package statechange;

import state.StateSnapshot;

public interface StateObserver {
    void onStateChanged(StateSnapshot snapshot);
}
