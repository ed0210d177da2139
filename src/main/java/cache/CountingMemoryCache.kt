package cache

/** A memory cache that counts its entries' users. */
interface CountingMemoryCache
