/*
 * Switches a window to wide color gamut mode; a static helper that cannot be instantiated.
 */
package ui;

import android.content.pm.ActivityInfo;
import android.view.Window;

public final class WindowColorHelper {
    private WindowColorHelper() {
    }

    public static void enableWideColorGamut(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }
}
