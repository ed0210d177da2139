package emitter;

import com.facebook.react.bridge.ReactContext;

import events.PendingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends events to JavaScript, keeping those that can't be sent yet.
 */
public final class EventEmitter {
    public Boolean hasListeners = Boolean.FALSE;
    public ReactContext reactContext;
    // Listener counts by event name.
    public final Map<String, Integer> listenerCounts = new HashMap<>();
    public final List<PendingEvent> pendingEvents = new ArrayList<>();

    // False when there is no context or no listener yet; the caller keeps the event.
    public boolean emit(PendingEvent event) {
        if (this.reactContext == null || !Boolean.TRUE.equals(this.hasListeners)) {
            return false;
        }
        this.reactContext.emit(event.getName(), event.body);
        return true;
    }

    public void flush() {
        synchronized (this.listenerCounts) {
            Iterator<PendingEvent> events = this.pendingEvents.iterator();
            while (events.hasNext()) {
                PendingEvent event = events.next();
                if (this.listenerCounts.containsKey(event.getName()) && emit(event)) {
                    events.remove();
                }
            }
        }
    }
}
