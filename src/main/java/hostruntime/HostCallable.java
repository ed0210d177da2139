package hostruntime;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

/**
 * A host step run on the host's executor; type 0 closes the host for the given reason.
 */
public final class HostCallable implements Callable<Object> {
    public final int type;
    public final ReactHostImpl host;
    public final String reason;

    // Closing needs no error; the parameter serves the other host steps.
    public HostCallable(int type, ReactHostImpl host, String reason, Exception error) {
        this.type = type;
        this.host = host;
        this.reason = reason;
    }

    @Override
    public Object call() {
        switch (this.type) {
            case 0:
                this.host.destroyReason = this.reason;
                return null;
            default:
                return null;
        }
    }
}
