package memory

/**
 * The pools the pipeline shares. The byte array pool is set by its first user; byte buffer
 * factories are made once per memory type.
 */
class PoolFactory(
    @JvmField val config: Any = PoolFactoryConfig(),
    @JvmField val bitmapPool: Any? = null,
    @JvmField val pooledByteStreams: Any? = null
) {
    @JvmField
    var byteArrayPool: Any? = null
    private val byteBufferFactories = HashMap<Int, PooledByteBufferFactory>()

    class PooledByteBufferFactory(@JvmField val memoryType: Int)

    @Synchronized
    fun getPooledByteBufferFactory(memoryType: Int): PooledByteBufferFactory =
        byteBufferFactories.getOrPut(memoryType) { PooledByteBufferFactory(memoryType) }
}
