package bitmaps

/** Makes bitmaps from the bitmap pool, wrapped in closeable references. */
class BitmapPoolDecoderFactory(@JvmField val bitmapPool: Any?, @JvmField val closeableReferenceFactory: Any) : DecoderFactory
