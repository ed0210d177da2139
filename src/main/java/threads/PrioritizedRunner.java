/*
 * Holds the priority and StrictMode thread policy to apply to a thread that runs work.
 */
package threads;

import android.os.StrictMode;

public final class PrioritizedRunner {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PrioritizedRunner(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
