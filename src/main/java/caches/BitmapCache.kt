package caches

/** A memory cache as the pipeline uses it: the store, its tracker and whether it is shared. */
class BitmapCache(@JvmField val cache: Any, @JvmField val tracker: Any, @JvmField val shared: Boolean)
