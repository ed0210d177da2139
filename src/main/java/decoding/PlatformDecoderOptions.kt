package decoding

/** Options of the platform decoder; the defaults apply. */
class PlatformDecoderOptions
