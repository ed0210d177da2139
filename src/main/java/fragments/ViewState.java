/*
 * Applies one of four view states to a view, either detaching it from its parent or setting its
 * visibility.
 */
package fragments;

import android.view.View;
import android.view.ViewGroup;

public final class ViewState {
    public static final int REMOVED = 0;
    public static final int VISIBLE = 1;
    public static final int GONE = 2;
    public static final int INVISIBLE = 3;

    private ViewState() {
    }

    public static void apply(View view, int state) {
        switch (state) {
            case REMOVED:
                // A view with no parent is left as it is, so removing it twice does nothing.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                return;
            // Any other number leaves the view unchanged.
            default:
                return;
        }
    }
}
