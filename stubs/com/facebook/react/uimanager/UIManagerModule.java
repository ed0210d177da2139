// Stand-in for React Native's UIManagerModule: hands out its UI implementation.
package com.facebook.react.uimanager;

public class UIManagerModule {
    public final UIImplementation uiImplementation = new UIImplementation();

    public UIImplementation getUIImplementation() {
        return this.uiImplementation;
    }
}
