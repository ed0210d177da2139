package imagepipeline.components

/** Makes the pipeline's producers from the shared pools, caches and decoders. */
class ProducerFactory(
    @JvmField val context: Any,
    @JvmField val byteArrayPool: Any,
    @JvmField val decoderBundle: Any,
    @JvmField val progressiveJpegConfig: Any?,
    @JvmField val downsampleMode: Any?,
    @JvmField val resizeAndRotateEnabledForNetwork: Boolean,
    @JvmField val executorSupplier: ExecutorSupplier,
    @JvmField val pooledByteBufferFactory: Any,
    @JvmField val bitmapMemoryCache: Any,
    @JvmField val encodedMemoryCache: Any,
    @JvmField val diskCachesStore: DiskCachesStore,
    @JvmField val cacheKeyFactory: Any?,
    @JvmField val platformBitmapFactory: Any,
    @JvmField val closeableReferenceFactory: Any
)
