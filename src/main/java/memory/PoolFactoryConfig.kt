package memory

/** What a pool factory's pools are built from. */
class PoolFactoryConfig(
    @JvmField val memoryTrimmableRegistry: Any? = null,
    @JvmField val byteArrayPoolParams: Any? = null,
    @JvmField val byteArrayPoolStatsTracker: Any? = PoolStatsTracker()
)
