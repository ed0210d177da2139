// Stand-in for React Native's BridgeReactContext: a context on a JavaScript executor and bundle.
package com.facebook.react.bridge;

public class BridgeReactContext extends ReactApplicationContext {
    public final JavaScriptExecutor executor;
    public final JSBundleLoader bundleLoader;

    public BridgeReactContext(JavaScriptExecutor executor, JSBundleLoader bundleLoader) {
        this.executor = executor;
        this.bundleLoader = bundleLoader;
    }
}
