// Stand-in for React Native's ReactContext: its native modules thread and the events it emits.
package com.facebook.react.bridge;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Emitted events are only recorded in a list; queued work runs on one daemon thread.
 */
public class ReactContext {
    public final List<Pair<String, Object>> emitted = new CopyOnWriteArrayList<>();
    private final ExecutorService nativeModulesQueue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "native_modules");
        thread.setDaemon(true);
        return thread;
    });

    public void runOnNativeModulesQueueThread(Runnable runnable) {
        this.nativeModulesQueue.execute(runnable);
    }

    public void emit(String eventName, Object data) {
        this.emitted.add(Pair.create(eventName, data));
    }
}
