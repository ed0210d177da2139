package analytics;

import android.os.SystemClock;

import player.ListenerSet;

import playerevents.EventRunnable;

import source.PeriodId;

/**
 * Stamps player events with the time and period they belong to and sends them to the listeners.
 */
public final class AnalyticsDispatcher {
    public final QueueTracker queueTracker = new QueueTracker();
    private final ListenerSet listenerSet;

    // The periods being played and read.
    public static final class QueueTracker {
        public Object readingPeriodId;
    }

    public AnalyticsDispatcher(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    public EventTime createEventTime(PeriodId periodId) {
        return new EventTime(periodId, SystemClock.elapsedRealtime());
    }

    public void dispatch(EventTime eventTime, int eventFlag, EventRunnable event) {
        this.listenerSet.sendEvent(eventFlag, event);
    }
}
