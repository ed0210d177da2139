/*
 * Records which period an event belongs to and the elapsed-realtime milliseconds when it was
 * stamped.
 */
package analytics;

import source.PeriodId;

public final class EventTime {
    public final PeriodId periodId;
    public final long realtimeMs;

    public EventTime(PeriodId periodId, long realtimeMs) {
        this.periodId = periodId;
        this.realtimeMs = realtimeMs;
    }
}
