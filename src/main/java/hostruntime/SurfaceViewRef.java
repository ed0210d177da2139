package hostruntime;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A surface's root view, held weakly so the surface doesn't keep it alive.
 */
public final class SurfaceViewRef {
    public final WeakReference<ViewGroup> viewRef;

    public SurfaceViewRef(ViewGroup view) {
        this.viewRef = new WeakReference<>(view);
    }
}
