/*
 * Gathers what an image pipeline is built from, and only the context and the executor supplier
 * lack defaults. With @JvmOverloads, Java callers get constructors that take a leading run of the
 * parameters and default the rest, so a new parameter added last with a default keeps existing
 * calls working. Default expressions are evaluated per construction, so each config built with
 * defaults gets its own pool factory, disk caches store and tracker.
 */
package imagepipeline.components

import android.content.Context
import decoding.PlatformDecoderOptions
import memory.PoolFactory
import options.ImageDecoderOptions
import transform.CacheEntryTransformer

/**
 * What an image pipeline is built from. The app gives the context and executors; the rest may
 * be left at their defaults.
 */
class ImagePipelineConfig @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val executorSupplier: ExecutorSupplier,
    @JvmField val poolFactory: PoolFactory = PoolFactory(),
    @JvmField val diskCachesStore: DiskCachesStore = DiskCachesStore(),
    @JvmField val experiments: Experiments = Experiments(),
    @JvmField val leakTracker: CacheEntryTransformer = CacheEntryTransformer(),
    @JvmField val memoryCacheTracker: Any? = null,
    @JvmField val bitmapMemoryCacheParamsSupplier: Any? = null,
    @JvmField val encodedMemoryCacheParamsSupplier: Any? = null,
    @JvmField val progressiveJpegConfig: Any? = null,
    @JvmField val downsampleMode: Any? = null,
    @JvmField val resizeAndRotateEnabledForNetwork: Boolean = true,
    @JvmField val cacheKeyFactory: Any? = null,
    @JvmField val requestFetcher: Any? = null,
    @JvmField val diskCacheEnabled: Boolean = true,
    @JvmField val producerSequenceSupplier: Any? = null,
    @JvmField val requestListeners: Set<Any> = emptySet(),
    @JvmField val prefetchEnabledSupplier: Any? = null,
    @JvmField val networkFetcher: Any? = null
) {
    /**
     * Experimental decoder switches. The resource decoder is off by default, and each instance
     * gets fresh image and platform decoder options.
     */
    class Experiments @JvmOverloads constructor(
        @JvmField val useResourceDecoder: Boolean = false,
        @JvmField val imageDecoderOptions: Any? = ImageDecoderOptions(),
        @JvmField val platformDecoderOptions: Any? = PlatformDecoderOptions()
    )
}
