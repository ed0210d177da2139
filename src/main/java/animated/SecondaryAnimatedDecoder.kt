package animated

/** Decodes animated images of one kind through the animated factory. */
class SecondaryAnimatedDecoder(@JvmField val kind: Int, @JvmField val factory: Any)
