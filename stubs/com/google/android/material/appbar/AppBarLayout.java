// Stand-in for Material's AppBarLayout: its BaseBehavior, the fling scroller and the offset it moves.
package com.google.android.material.appbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class AppBarLayout {
    public static class BaseBehavior {
        public OverScroller d;

        // Moves the child to the scroller's current position.
        public void B(ViewGroup parent, View child, int y) {
            child.setTranslationY(y);
        }

        // The fling is over.
        public void C(ViewGroup parent, View child) {
            this.d = null;
        }

        public static int w(ViewGroup parent) {
            return parent.getScrollY();
        }
    }
}
