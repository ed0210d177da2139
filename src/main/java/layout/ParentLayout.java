package layout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that holds the app bar overlay.
 */
public class ParentLayout extends FrameLayout {
    public ParentLayout(Context context) {
        super(context);
    }
}
