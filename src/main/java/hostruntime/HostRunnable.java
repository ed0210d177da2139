package hostruntime;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.runtime.ReactHostImpl;

/**
 * A host step run on the host's executor; type 0 resumes the host.
 */
public final class HostRunnable implements Runnable {
    public final ReactHostImpl host;
    public final int type;

    public HostRunnable(ReactHostImpl host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                this.host.q.A = LifecycleState.RESUMED;
                return;
            default:
                return;
        }
    }
}
