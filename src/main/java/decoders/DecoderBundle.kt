package decoders

/** The decoders an image may go through: two animated ones, a resource one and the default. */
class DecoderBundle(
    @JvmField val primaryDecoder: Any?,
    @JvmField val secondaryDecoder: Any?,
    @JvmField val resourceDecoder: Any?,
    @JvmField val defaultDecoder: Any
)
