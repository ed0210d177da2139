package bitmaps

/** Makes bitmaps for decoders. */
interface DecoderFactory
