package imagepipeline.components

/** The pipeline images are requested from. */
class ImagePipeline(
    @JvmField val producerSequenceFactory: ProducerSequenceFactory,
    @JvmField val requestListeners: Set<Any>,
    @JvmField val prefetchEnabledSupplier: Any?,
    @JvmField val networkFetcher: Any?,
    @JvmField val bitmapMemoryCache: Any,
    @JvmField val encodedMemoryCache: Any,
    @JvmField val diskCachesStore: DiskCachesStore,
    @JvmField val cacheKeyFactory: Any?,
    @JvmField val producerContext: Any,
    @JvmField val decoderOptions: Any,
    @JvmField val config: ImagePipelineConfig
)
