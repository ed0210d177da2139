// Stand-in for React Native's MessageQueueThreadImpl: a looper thread, its start and its quit.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

import java.util.concurrent.Callable;

public class MessageQueueThreadImpl {
    public final Looper looper;
    public volatile boolean finished;

    public MessageQueueThreadImpl(Looper looper) {
        this.looper = looper;
    }

    public static void a(MessageQueueThreadImpl thread) {
        thread.looper.quit();
        thread.finished = true;
    }

    public static void b(SimpleSettableFuture future, Callable callable) {
        try {
            future.set(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }

    public static final class Companion {
        // Runs on the new thread: hands its looper out, then loops until quit.
        public static void a(SimpleSettableFuture future) {
            Looper.prepare();
            future.set(Looper.myLooper());
            Looper.loop();
        }
    }
}
