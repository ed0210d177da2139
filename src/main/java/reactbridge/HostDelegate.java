package reactbridge;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * Ties an activity to its React host; a bridge delegate also holds the host holder.
 */
public class HostDelegate {
    public final Activity activity;
    public final ReactHostImpl reactHost;
    public final Bundle launchOptions;
    public HostHolder hostHolder;

    public HostDelegate(Activity activity, ReactHostImpl reactHost, Bundle launchOptions) {
        this.activity = activity;
        this.reactHost = reactHost;
        this.launchOptions = launchOptions;
    }
}
