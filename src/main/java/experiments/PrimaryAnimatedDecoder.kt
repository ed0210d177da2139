package experiments

/** Decodes animated images of one kind through the animated factory. */
class PrimaryAnimatedDecoder(@JvmField val kind: Int, @JvmField val factory: Any)
