package legacy;

import android.app.Activity;
import android.os.Bundle;

import reactbridge.ActivityDelegate;
import reactbridge.HostDelegate;
import reactbridge.HostHolder;

/**
 * The delegate for the bridge architecture: no host, a host holder instead.
 */
public final class BridgeDelegate extends HostDelegate {
    public BridgeDelegate(ActivityDelegate owner, Activity activity, HostHolder hostHolder, Bundle launchOptions, boolean fabricEnabled) {
        super(activity, null, launchOptions);
        this.hostHolder = hostHolder;
    }
}
