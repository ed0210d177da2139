package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.ComponentListener;

/**
 * The surface the players render into, and the players to tell when it changes.
 */
public final class SurfaceTextureManager {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final CopyOnWriteArrayList<ComponentListener> listeners = new CopyOnWriteArrayList<>();
}
