/*
 * Pairs a dispatcher Handler with a plain ArrayList of host events; the list has no locking, so
 * additions belong on one thread.
 */
package ui;

import android.os.Handler;

import hostevents.HostEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives host events on its dispatcher's thread.
 */
public class HostComponent {
    public final Handler dispatcher;
    public final List<HostEvent> events = new ArrayList<>();

    public HostComponent(Handler dispatcher) {
        this.dispatcher = dispatcher;
    }
}
