package example;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskRunnable;

import callbacks.Producer;
import callbacks.ResultHandler;

import com.google.android.gms.internal.consent_sdk.F_2;

import completion.TaskSource;

import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import taskstate.TaskBody;

/**
 * Runs a few jobs as an app would and prints what each produced.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void runJobs() throws Exception {
        // 4: produce a value here, receive it on the main thread.
        new TaskRunnable(4, (Producer) () -> 6 * 7, (ResultHandler) value -> System.out.println("produced: " + value), new Handler(Looper.getMainLooper())).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // 9: offer a consent message to a sender that handles it.
        F_2 sender = new F_2() {
            public Executor a() {
                return Runnable::run;
            }

            public boolean b(String action, JSONObject args) {
                System.out.println("sender got: " + action + " " + args);
                return true;
            }
        };
        new TaskRunnable(9, "Dismiss", "{\"form\":1}", new F_2[] {sender}).run();

        // 20: run a task body and complete its source.
        TaskSource source = new TaskSource();
        new TaskRunnable(20, source, (TaskBody) previous -> System.out.println("body ran"), null).run();
        System.out.println("task done: " + ((java.util.concurrent.Future<?>) source.future).isDone());
    }
}
