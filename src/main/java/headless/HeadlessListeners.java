/*
 * Holds headless listeners weakly in a copy-on-write list that can be iterated while it changes.
 */
package headless;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HeadlessListeners {
    public static final List<WeakReference<HeadlessListener>> listeners = new CopyOnWriteArrayList<>();

    private HeadlessListeners() {
    }
}
