/*
 * Refers to an instance manager without keeping it in memory.
 */
package reactbridge;

import java.lang.ref.WeakReference;

public final class ManagerRef {
    public final WeakReference<InstanceManager> managerRef;

    public ManagerRef(InstanceManager manager) {
        // Once the manager is collected, get on this reference returns null.
        this.managerRef = new WeakReference<>(manager);
    }
}
