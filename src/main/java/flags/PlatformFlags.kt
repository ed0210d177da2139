package flags

/** Process-wide switches of the platform decoders, reached through one shared instance. */
class PlatformFlags private constructor() {
    @JvmField
    var enabled = false

    companion object {
        @JvmField
        val lazyInstance: Any = lazy { PlatformFlags() }
    }
}
