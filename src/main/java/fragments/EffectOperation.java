package fragments;

import android.view.View;

/**
 * A pending change of a fragment's view to its final state.
 */
public final class EffectOperation {
    public final Fragment fragment;
    public final int finalState;

    public static final class Fragment {
        public final View view;

        public Fragment(View view) {
            this.view = view;
        }
    }

    public EffectOperation(Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
