package player;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * The player's listeners; each event goes to all of them with its flag.
 */
public final class ListenerSet {
    public final CopyOnWriteArrayList<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();

    public void sendEvent(int eventFlag, Object event) {
        for (BiConsumer<Integer, Object> listener : this.listeners) {
            listener.accept(eventFlag, event);
        }
    }
}
