package timers;

import com.facebook.react.modules.core.JavaTimerManager;

import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The timer managers to idle when their context runs no headless task.
 */
public final class TimerRegistry {
    public final CopyOnWriteArraySet<JavaTimerManager> managers = new CopyOnWriteArraySet<>();
    // Headless task records by context.
    public static final WeakHashMap CONTEXTS = new WeakHashMap();
}
