// Stand-in for React Native's JavaTimerManager: records whether its frame and idle callbacks are posted.
package com.facebook.react.modules.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
    public final Object y;
    // Whether headless tasks are running.
    public final AtomicBoolean G = new AtomicBoolean(true);
    public boolean frameCallbackPosted = true;
    public boolean idleCallbackPosted;

    public JavaTimerManager(Object context) {
        this.y = context;
    }

    public void a() {
        this.frameCallbackPosted = false;
    }

    public void b() {
        if (!this.G.get()) {
            this.idleCallbackPosted = true;
        }
    }
}
