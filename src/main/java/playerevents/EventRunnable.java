package playerevents;

import analytics.EventTime;

/**
 * One analytics event: when it happened, what it carries and which kind it is.
 */
public final class EventRunnable {
    public final EventTime eventTime;
    public final Object argument;
    public final int type;

    public EventRunnable(EventTime eventTime, Object argument, int type) {
        this.eventTime = eventTime;
        this.argument = argument;
        this.type = type;
    }
}
