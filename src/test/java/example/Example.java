/*
 * Drives TaskRunnable with three type codes in sequence: 4 gets a producer of 42, a printing
 * handler and a main Handler; 19 gets a reporter, an event name and key/value pairs; 20 gets a
 * task source and a body, after which the source's future is checked.
 */
package example;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.task.TaskRunnable;

import callbacks.Producer;
import callbacks.ResultHandler;

import com.google.android.gms.internal.ads.wo;

import completion.TaskSource;

import java.util.HashMap;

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
    public void runJobs() {
        new TaskRunnable(4, (Producer) () -> 6 * 7, (ResultHandler) value -> System.out.println("produced: " + value), new Handler(Looper.getMainLooper())).run();
        // Lets anything the first job posted to its main-looper Handler run before the next job.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        wo reporter = new wo(new HashMap<>());
        new TaskRunnable(19, reporter, "open", new Pair[] {Pair.create("screen", "home"), Pair.create("empty", "")}).run();
        System.out.println("reported: " + reporter.reports.get(0));

        TaskSource source = new TaskSource();
        new TaskRunnable(20, source, (TaskBody) previous -> System.out.println("body ran"), null).run();
        System.out.println("task done: " + source.future.isDone());
    }
}
