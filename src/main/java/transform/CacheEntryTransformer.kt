package transform

/** Tracks cache entries that are never closed. */
class CacheEntryTransformer
