package common;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    private Util() {
    }

    // Runs at once when already on the handler's thread, else posts.
    public static void postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
