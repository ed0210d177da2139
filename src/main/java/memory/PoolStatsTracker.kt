package memory

/** Tracks a pool's statistics. */
class PoolStatsTracker
