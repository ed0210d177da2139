package reactbridge;

import app.tasks.SwitchRunnable;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.DevSupportManager;
import com.google.android.gms.internal.ads.lm;

/**
 * Creates the React context in the background, one creation at a time.
 */
public final class InstanceManager {
    public boolean creationStarted;
    // Creation waits while this is true; it is also the monitor teardown notifies on.
    public Boolean destroying = Boolean.FALSE;
    // A request made while a creation runs; started once that one is set up.
    public lm pendingInit;
    // The request whose creation is running.
    public lm pendingContextRequest;
    public lm lastRequest;
    public final DevSupportManager exceptionHandler = new DevSupportManager();
    public ReactContext currentContext;

    public synchronized void startCreateContext(lm params) {
        if (this.pendingContextRequest != null) {
            this.pendingInit = params;
            return;
        }
        this.pendingContextRequest = params;
        this.lastRequest = params;
        new Thread(new SwitchRunnable(13, this, params), "create_react_context").start();
    }

    public void recreateContext() {
        startCreateContext(this.lastRequest);
    }

    public ReactContext createContext(JavaScriptExecutor executor, JSBundleLoader bundleLoader) {
        return new BridgeReactContext(executor, bundleLoader);
    }

    public void setupContext(BridgeReactContext context) {
        this.currentContext = context;
    }
}
