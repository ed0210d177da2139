/*
 * A playlist source with its own tracker, created along with it.
 */
package playlist;

import tracking.PlaylistTracker;

public final class PlaylistSource {
    public final PlaylistTracker tracker = new PlaylistTracker();
}
