package stats

/** Tracks a cache's statistics. */
interface CacheStatsTracker
