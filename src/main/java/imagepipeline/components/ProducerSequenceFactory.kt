package imagepipeline.components

/** Chains producers into the sequence each request runs through. */
class ProducerSequenceFactory(
    @JvmField val contentResolver: Any,
    @JvmField val producerFactory: ProducerFactory,
    @JvmField val requestFetcher: Any?,
    @JvmField val resizeAndRotateEnabledForNetwork: Boolean,
    @JvmField val producerContext: Any,
    @JvmField val downsampleMode: Any?,
    @JvmField val diskCacheEnabled: Boolean,
    @JvmField val threadHandoffProducerQueue: Any,
    @JvmField val producerSequenceSupplier: Any?
)
