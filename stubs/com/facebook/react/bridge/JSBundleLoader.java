// Stand-in for React Native's JSBundleLoader: where the JavaScript bundle comes from.
package com.facebook.react.bridge;

public class JSBundleLoader {
}
