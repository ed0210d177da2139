// Stand-in for React Native's UIImplementation: runs its pending view updates as one batch.
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

public class UIImplementation {
    public final List<Runnable> pendingUpdates = new ArrayList<>();
    public int batchId;

    public void e(int batchId) {
        this.batchId = batchId;
        for (Runnable update : this.pendingUpdates) {
            update.run();
        }
        this.pendingUpdates.clear();
    }
}
