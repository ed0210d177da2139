package platform

/** The platform decoder: its pool, bitmap creator, options and decoder version. */
class PlatformDecoderImpl(
    @JvmField val bitmapPool: Any?,
    @JvmField val bitmapCreator: Any,
    @JvmField val options: Any,
    @JvmField val version: Int
) : PlatformDecoder
