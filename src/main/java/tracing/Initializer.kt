package tracing

/** Sets up tracing once per process. */
object Initializer {
    @JvmField
    @Volatile
    var initialized = false

    @JvmStatic
    @Synchronized
    fun initialize() {
        initialized = true
    }
}
