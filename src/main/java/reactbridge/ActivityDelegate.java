package reactbridge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * Starts React in an activity. The app hands in its host (bridgeless) or host holder (bridge) and
 * may override the feature switches.
 */
public class ActivityDelegate {
    public final Activity activity;
    private final String mainComponentName;
    public HostDelegate delegate;
    public ReactHostImpl reactHost;
    public HostHolder reactNativeHost;

    public ActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return this.mainComponentName;
    }

    // A delegate without an activity has no launch options.
    public Bundle composeLaunchOptions() {
        return this.activity == null ? null : this.activity.getIntent().getExtras();
    }

    public boolean isWideColorGamutEnabled() {
        return false;
    }

    public boolean isFabricEnabled() {
        return false;
    }

    public Activity getPlainActivity() {
        return this.activity;
    }

    public ReactHostImpl getReactHost() {
        return this.reactHost;
    }

    public HostHolder getReactNativeHost() {
        return this.reactNativeHost;
    }

    // The root view is tagged with the component it shows.
    public void loadApp(String name) {
        FrameLayout root = new FrameLayout(this.activity);
        root.setTag(name);
        this.activity.setContentView(root);
    }
}
