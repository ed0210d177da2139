// Stand-in for React Native's DevSupportManager: keeps the last exception until it is cleared.
package com.facebook.react.devsupport;

public class DevSupportManager {
    public volatile Exception exception;

    public void handleException(Exception exception) {
        this.exception = exception;
    }

    public void h() {
        this.exception = null;
    }
}
