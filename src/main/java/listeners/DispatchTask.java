package listeners;

import hostevents.HostEvent;

import ui.HostComponent;

/**
 * A task posted to a dispatcher; type 1 hands a host event to its host.
 */
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 1:
                ((HostComponent) this.second).events.add((HostEvent) this.first);
                return;
            default:
                return;
        }
    }
}
