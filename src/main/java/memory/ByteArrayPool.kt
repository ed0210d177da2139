package memory

/** A pool of byte arrays. */
class ByteArrayPool(
    @JvmField val memoryTrimmableRegistry: Any?,
    @JvmField val params: Any?,
    @JvmField val statsTracker: Any?
)
