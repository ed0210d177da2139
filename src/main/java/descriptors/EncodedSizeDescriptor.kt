package descriptors

/** Sizes encoded-image cache entries by their bytes. */
class EncodedSizeDescriptor
