package measure;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that can be measured and laid out again at its current bounds.
 */
public class MeasuredLayout extends FrameLayout {
    public MeasuredLayout(Context context) {
        super(context);
    }

    public void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }
}
