package reactbridge;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * Ties an activity to its React host; a bridge delegate also holds the host holder.
 */
public class HostDelegate {
    public final ReactHostImpl reactHost;
    public HostHolder hostHolder;

    public HostDelegate(Activity activity, ReactHostImpl reactHost, Bundle launchOptions) {
        this.reactHost = reactHost;
    }
}
