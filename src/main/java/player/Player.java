/*
 * Holds a player's output surface, its listeners and the analytics dispatcher that uses them.
 */
package player;

import analytics.AnalyticsDispatcher;

import android.view.Surface;

public final class Player {
    public Surface surface;
    public final ListenerSet listenerSet = new ListenerSet();
    /**
     * Field initializers run in order, so listenerSet is already set when it is passed here.
     */
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher(this.listenerSet);

    /**
     * Only stores the surface; no listener is told.
     */
    public void setSurfaceInternal(Surface surface) {
        this.surface = surface;
    }
}
