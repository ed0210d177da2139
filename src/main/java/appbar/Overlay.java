package appbar;

import android.content.Context;
import android.view.View;

/**
 * A view that follows the parent's scroll, within its own height.
 */
public class Overlay extends View {
    public boolean visible;
    public int offset;

    public Overlay(Context context) {
        super(context);
    }

    public int computeOffset(int scroll) {
        return Math.max(0, Math.min(scroll, getHeight()));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
