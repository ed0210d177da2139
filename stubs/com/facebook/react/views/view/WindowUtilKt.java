// Stand-in for React Native's WindowUtil: the edge-to-edge switch and its window setting.
package com.facebook.react.views.view;

import android.view.Window;

public class WindowUtilKt {
    public static boolean edgeToEdgeFeatureFlagOn;

    public static boolean isEdgeToEdgeFeatureFlagOn() {
        return edgeToEdgeFeatureFlagOn;
    }

    public static void enableEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
