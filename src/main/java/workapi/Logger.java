package workapi;

import android.util.Log;

/**
 * The work library's log. Debug output is off, so flush, which the debug-level call sites use,
 * writes nothing.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void warn(String tag, String message, Throwable failure) {
        Log.w(tag, message, failure);
    }

    public void error(Throwable failure) {
        Log.e("WM-Logger", failure.getMessage(), failure);
    }

    public void flush() {
    }
}
