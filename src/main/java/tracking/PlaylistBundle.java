/*
 * Loads a playlist URI either at once through loadUri or by posting a type 3 SwitchRunnable to the
 * handler; loadUri records the URI and counts each call.
 */
package tracking;

import android.net.Uri;
import android.os.Handler;

import app.tasks.SwitchRunnable;

/**
 * One playlist, loaded now or through a load posted to its handler.
 */
public final class PlaylistBundle {
    public final Uri uri;
    private final Handler handler;
    public boolean loadPending;
    public Uri loadedUri;
    public int loadCount;

    public PlaylistBundle(Uri uri, Handler handler) {
        this.uri = uri;
        this.handler = handler;
    }

    public void load(boolean deferred) {
        if (deferred) {
            // Set before posting, so the flag is already true by the time the posted task can run
            // on the handler's thread.
            this.loadPending = true;
            this.handler.post(new SwitchRunnable(3, this, this.uri));
        } else {
            loadUri(this.uri);
        }
    }

    public void loadUri(Uri uri) {
        this.loadedUri = uri;
        this.loadCount++;
    }
}
