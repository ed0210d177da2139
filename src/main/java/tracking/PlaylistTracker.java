/*
 * Maps each playlist URI to its bundle; the HashMap keys by Uri equality.
 */
package tracking;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class PlaylistTracker {
    public final Map<Uri, PlaylistBundle> bundles = new HashMap<>();
}
