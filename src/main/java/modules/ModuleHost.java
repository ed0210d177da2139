/*
 * Forwards timer events to JavaScript through the React context it was built with.
 */
package modules;

import com.facebook.react.bridge.ReactContext;

import timing.TimerEvent;

public final class ModuleHost {
    public final ReactContext reactContext;

    public ModuleHost(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * Emits a "timer" event that carries only the timer event's id.
     */
    public void dispatchTimer(TimerEvent event) {
        this.reactContext.emit("timer", event.id);
    }
}
