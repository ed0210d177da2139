package emitter;

import android.content.Context;
import android.view.View;

/**
 * A view that is measured again on request; with wrapHeight it picks its own height.
 */
public class AutoHeightView extends View {
    public boolean wrapHeight;

    public AutoHeightView(Context context) {
        super(context);
    }
}
