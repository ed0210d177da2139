package options

/** Options of the image decoders; the defaults apply. */
class ImageDecoderOptions
