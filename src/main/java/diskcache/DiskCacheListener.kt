package diskcache

/** Hears disk cache events. */
interface DiskCacheListener
