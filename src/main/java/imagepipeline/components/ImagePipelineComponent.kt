/*
 * Builds the parts of an image pipeline lazily and keeps each one in a nullable field, so a getter
 * creates its object on the first call and returns the stored one after that. The three
 * constructors fill the same fields in different ways: one puts an empty set in each slot for the
 * add*Listener methods, one wires a fixed graph of providers from an executor service and a
 * context, and one stores an ImagePipelineConfig for the getters to read. getImagePipeline drives
 * the main path: byte-array pool, then decoder bundle, then ProducerFactory, then
 * ProducerSequenceFactory, and finally the ImagePipeline kept in the companion object. Every
 * getter casts config to ImagePipelineConfig, which only the config constructor stores.
 */
package imagepipeline.components

import android.content.Context
import android.os.Build
import animated.SecondaryAnimatedDecoder
import animation.AnimatedFactoryLoader
import bitmaps.BitmapPoolDecoderFactory
import bitmaps.DecoderFactory
import cache.CountingMemoryCache
import caches.BitmapCache
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.producers.O_2
import com.google.android.gms.internal.ads.Gk
import com.google.android.gms.internal.ads.Go
import com.google.android.gms.internal.ads.HQ
import com.google.android.gms.internal.ads.Is
import com.google.android.gms.internal.ads.Ji
import com.google.android.gms.internal.ads.Lq
import com.google.android.gms.internal.ads.Nl
import com.google.android.gms.internal.ads.Ql
import com.google.android.gms.internal.ads.Qy
import com.google.android.gms.internal.ads.Vh
import com.google.android.gms.internal.ads.XK
import com.google.android.gms.internal.ads.dz
import com.google.android.gms.internal.ads.gG
import com.google.android.gms.internal.ads.gk
import com.google.android.gms.internal.ads.jm
import com.google.android.gms.internal.ads.kN
import com.google.android.gms.internal.ads.lN
import com.google.android.gms.internal.ads.ll
import com.google.android.gms.internal.ads.lm
import com.google.android.gms.internal.ads.mN
import com.google.android.gms.internal.ads.mz
import com.google.android.gms.internal.ads.oy
import com.google.android.gms.internal.ads.pN
import com.google.android.gms.internal.ads.py
import com.google.android.gms.internal.ads.qN
import com.google.android.gms.internal.ads.tr
import com.google.android.gms.internal.ads.uf
import com.google.android.gms.internal.ads.wf
import com.google.android.gms.internal.ads.zz
import creation.BitmapCreatorFactory
import decoders.DecoderBundle
import decoding.PlatformDecoderOptions
import descriptors.EncodedSizeDescriptor
import diskcache.DiskCacheListener
import experiments.PrimaryAnimatedDecoder
import flags.PlatformFlags
import handoff.ThreadHandoffProducerQueue
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import memory.ByteArrayPool
import memory.PoolFactoryConfig
import memory.PoolStatsTracker
import options.ImageDecoderOptions
import platform.PlatformDecoder
import platform.PlatformDecoderImpl
import references.CloseableReferenceFactory
import stats.CacheStatsTracker
import suppliers.SupplierWrapper
import tracing.Initializer
import transform.CacheEntryTransformer

/**
 * The fields are typed Any and hold different kinds of objects depending on which constructor ran,
 * so each getter casts a field to the type it expects before using it.
 */
class ImagePipelineComponent {
    /**
     * The config constructor stores an O_2 built on the config's executor service here; the
     * provider constructor stores this instance. getImagePipeline passes the value to both the
     * sequence factory and the pipeline.
     */
    @JvmField
    val producerContextFactory: Any
    /**
     * Holds the ImagePipelineConfig in the config constructor; every lazy getter reads its
     * settings from here.
     */
    @JvmField
    val config: Any
    /**
     * A CloseableReferenceFactory whose tracker wraps the config's leak tracker; it is handed to
     * the bitmap pool decoder factory and the producer factory.
     */
    @JvmField
    val closeableReferenceFactory: Any

    /**
     * Holds config.diskCachesStore in the config constructor; getImagePipeline casts it to
     * DiskCachesStore and gives it to the producer factory and the pipeline.
     */
    @JvmField
    val executor: Any

    /**
     * Holds the counting cache for decoded bitmaps once getCountingMemoryCache has built it.
     */
    @JvmField
    var bitmapFactory: Any? = null
    /**
     * Holds the counting cache for encoded data, built inside getEncodedMemoryCache.
     */
    @JvmField
    var encodedCache: Any? = null
    /**
     * Holds the BitmapCache that getBitmapMemoryCache wraps around the counting bitmap cache.
     */
    @JvmField
    var bitmapCache: Any? = null
    /**
     * Holds the encoded-data BitmapCache that getEncodedMemoryCache returns.
     */
    @JvmField
    var memoryCache: Any? = null
    /**
     * Holds the DecoderBundle built in getImagePipeline, or a listener set after the no-argument
     * constructor.
     */
    @JvmField
    var diskCacheSupplier: Any? = null
    /**
     * Holds the ThreadHandoffProducerQueue that getImagePipeline creates once and reuses.
     */
    @JvmField
    var animatedFactorySupplier: Any? = null
    /**
     * Holds the ProducerFactory built in getImagePipeline, or a listener set after the no-argument
     * constructor.
     */
    @JvmField
    var pooledByteBufferSupplier: Any? = null
    /**
     * Holds the ProducerSequenceFactory; while it is non-null, getImagePipeline skips the whole
     * producer chain.
     */
    @JvmField
    var imageDecoder: Any? = null
    /**
     * Holds the BitmapPoolDecoderFactory from getBitmapPoolDecoderFactory.
     */
    @JvmField
    var decoderFactory: Any? = null
    /**
     * Holds the PlatformDecoderImpl chosen by API level in getPlatformDecoder.
     */
    @JvmField
    var platformDecoder: Any? = null
    /**
     * Stays null when the reflective load fails, so the next getAnimatedFactory call tries again.
     */
    @JvmField
    var animatedFactory: Any? = null

    // Every slot starts as an empty set; the add*Listener methods append to some of them.
    constructor() {
        producerContextFactory = HashSet<Any>()
        config = HashSet<Any>()
        closeableReferenceFactory = HashSet<Any>()
        executor = HashSet<Any>()
        bitmapFactory = HashSet<Any>()
        encodedCache = HashSet<Any>()
        bitmapCache = HashSet<Any>()
        memoryCache = HashSet<Any>()
        diskCacheSupplier = HashSet<Any>()
        animatedFactorySupplier = HashSet<Any>()
        pooledByteBufferSupplier = HashSet<Any>()
        imageDecoder = HashSet<Any>()
        decoderFactory = HashSet<Any>()
        // animatedFactory gets no set here and stays null.
        platformDecoder = HashSet<Any>()
    }

    /**
     * Wires a fixed graph in which each wrapped value is passed into later constructors. The
     * statements must therefore stay in dependency order, because a provider can be used only
     * after the line that creates it. Only some of the providers are kept in fields.
     */
    constructor(
        service: ExecutorService,
        context: Context,
        oy: oy
    ) {
        // The py wrappers below also receive this instance, so the graph refers back to the
        // component.
        producerContextFactory = this
        config = mN.a(context)
        closeableReferenceFactory = kN.a(gG.Q)
        executor = mN.a(service)

        val provider1 = kN.a(wf(config as mN, closeableReferenceFactory as kN, executor as mN))

        val provider2 = kN.a(uf(config as mN, executor as mN, 2))

        val provider3 = kN.a(uf(config as mN, executor as mN, 3))

        val provider4 = kN.a(executor as pN)

        val provider5 = kN.a(tr(provider4, closeableReferenceFactory as pN, 12))
        val provider6 = kN.a(XK.i0)

        val provider7 = mN.a(oy)
        bitmapFactory = provider7
        val provider8 = kN.a(Lq(provider5, provider6, provider7, 8))
        encodedCache = provider8

        val provider9 = kN.a(uf(executor as mN, provider7, 1))
        bitmapCache = provider9

        val provider11 = kN.a(Qy(config as mN, provider8, executor as mN, provider9, provider7))
        memoryCache = provider11

        // provider11 appears in this list and is also passed directly to the Vh, jm and dz
        // providers; n2 feeds only the Vh provider.
        val n2 = qN(mutableListOf(provider1, provider2, provider3, provider11), Collections.emptyList<Any>())

        val py1 = py(0, this)
        val provider12 = kN.a(Ji(23, py1))
        val py2 = py(1, this)
        val provider13 = kN.a(Ji(24, py2))
        val py3 = py(2, this)
        val provider14 = kN.a(Ji(25, py3))

        val provider15 = kN.a(tr(closeableReferenceFactory as pN, provider11, 14))
        diskCacheSupplier = provider15

        val provider18 = kN.a(jm(provider12, provider13, provider14, provider7, executor as lN, provider15, 11))
        val provider19 = kN.a(dz(provider7, provider18, provider11, executor as mN, provider15, 0))

        val provider20 = kN.a(Go(executor as mN, 5))
        animatedFactorySupplier = provider20

        val provider23 = kN.a(zz(config as mN, provider15, provider7, provider20, 3))

        val provider25 = kN.a(zz(config as mN, provider15, provider20, provider7, 4))

        // n3 groups the dz provider and both zz providers and, together with n2, feeds the Vh
        // provider.
        val n3 = qN(mutableListOf(provider19, provider23, provider25), Collections.emptyList<Any>())
        val provider28 = kN.a(Vh(n2, n3, executor as lN, provider15, 14))

        val provider29 = kN.a(gG.R)
        val provider30 = kN.a(mz(closeableReferenceFactory as kN, 12))

        // provider29 appears in this list and is also the first argument of the Is provider, so
        // the Is provider receives it twice.
        val n4 = qN(
            mutableListOf(
                provider29, provider1,
                provider2, provider30,
                provider3, provider23,
                provider25
            )
            , Collections.emptyList<Any>()
        )

        val provider32 = kN.a(Is(provider29, n4, 11))
        pooledByteBufferSupplier = provider32

        val provider33 = kN.a(mz(provider15, 0))
        imageDecoder = provider33

        val provider36 = kN.a(zz(config as mN, provider15, provider33, provider7, 2))

        // This final provider depends on the Vh, dz and Is providers and on providers 15, 8, 36
        // and 7, so it has to come after all of them.
        decoderFactory = kN.a(gk(provider28, provider19, provider32, provider15, provider8, provider36, provider7)
        )

        platformDecoder = kN.a(Go(config as mN, 4))
        animatedFactory = kN.a(Go(executor as mN, 6))
    }

	/**
	 * Sets only the four fields declared without defaults; the nullable fields stay null until
	 * their getters run.
	 */
	constructor(config: ImagePipelineConfig) {
		Initializer.initialize()
		this.config = config
		val experiments = config.experiments
		val threadPoolExecutor: ExecutorService = config.executorSupplier.executorService as ExecutorService
		this.producerContextFactory = O_2(threadPoolExecutor)
		val leakTracker: CacheEntryTransformer = config.leakTracker
		// The factory starts with 0, and its tracker is then replaced with a wrapper around the
		// config's leak tracker.
		val referenceFactory = CloseableReferenceFactory(0)
		referenceFactory.tracker = SupplierWrapper(leakTracker)
		this.closeableReferenceFactory = referenceFactory
		Initializer.initialize()
		this.executor = config.diskCachesStore
		// Turns on the flag in the lazy PlatformFlags singleton, which is shared by everything
		// that reads that instance, not only by this component.
		if (experiments.useResourceDecoder) {
			((PlatformFlags.lazyInstance as Lazy<*>).value as PlatformFlags).enabled = true
		}
	}

    /**
     * Returns the cached animated factory or loads it through AnimatedFactoryLoader. The decoder
     * factory and the counting cache are created before the loaded check, so they exist after this
     * call even when the loader was already loaded. If the first attempt throws, factory stays
     * null and loaded stays false, and animatedFactory is stored as null; the next call then
     * repeats the attempt.
     */
    fun getAnimatedFactory(): AnimatedFactoryV2Impl? {
        val config = config as ImagePipelineConfig
        if (animatedFactory == null) {
            val decoderFactory = getBitmapPoolDecoderFactory()
            val executorSupplier = config.executorSupplier
            val countingMemoryCache = this.getCountingMemoryCache()
            if (!AnimatedFactoryLoader.loaded) {
                // The animated factory is looked up reflectively; a failure leaves it unset.
                try {
                    // getConstructor needs the eight parameter types in exactly this order. If
                    // they don't match, it throws, the catch below swallows the error, and the
                    // factory stays unset.
                    val constructor = AnimatedFactoryV2Impl::class.java.getConstructor(
                        DecoderFactory::class.java,
                        ExecutorSupplier::class.java,
                        CountingMemoryCache::class.java,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        CacheStatsTracker::class.java
                    )
                    // The arguments map by position onto the parameter types above: two false
                    // flags, the ints 30 and 1000, and a null stats tracker.
                    val instance = constructor.newInstance(
                        decoderFactory,
                        executorSupplier,
                        countingMemoryCache,
                        false,
                        false,
                        30,
                        1000,
                        null
                    )
                    AnimatedFactoryLoader.factory = instance as AnimatedFactoryV2Impl
                } catch (e: Throwable) {
                }
                // loaded is set only after a successful load, so a failed attempt leaves the door
                // open for a retry.
                if (AnimatedFactoryLoader.factory != null) {
                    AnimatedFactoryLoader.loaded = true
                }
            }
            // The loader's factory is copied in whether it was just built, built by an earlier
            // instance, or still null.
            animatedFactory = AnimatedFactoryLoader.factory
        }
        return animatedFactory as AnimatedFactoryV2Impl?
    }

    /**
     * Builds an HQ from a new PoolStatsTracker and the config's bitmap cache params supplier, and
     * stores it in bitmapFactory for reuse.
     */
    fun getCountingMemoryCache(): CountingMemoryCache {
        val config = config as ImagePipelineConfig
        if (bitmapFactory == null) {
            val cacheParamsSupplier = config.bitmapMemoryCacheParamsSupplier
            bitmapFactory = HQ(PoolStatsTracker(), cacheParamsSupplier)
        }
        return bitmapFactory as HQ
    }

    /**
     * Wraps the counting bitmap cache in a BitmapCache whose tracker goes through a
     * CloseableReferenceFactory; the encoded variant uses a SupplierWrapper instead.
     */
    fun getBitmapMemoryCache(): BitmapCache {
        if (bitmapCache == null) {
            val countingMemoryCache = getCountingMemoryCache()
            val tracker = (config as ImagePipelineConfig).memoryCacheTracker
            bitmapCache = BitmapCache(
                countingMemoryCache,
                CloseableReferenceFactory(tracker),
                false
            )
        }
        return bitmapCache as BitmapCache
    }

    /**
     * The encoded counting cache is created only inside this check, so it exists only after the
     * first call to this getter. It uses EncodedSizeDescriptor where the bitmap cache uses
     * PoolStatsTracker.
     */
    fun getEncodedMemoryCache(): BitmapCache {
        val config = config as ImagePipelineConfig
        if (memoryCache == null) {
            if (encodedCache == null) {
                val cacheParamsSupplier = config.encodedMemoryCacheParamsSupplier
                encodedCache = HQ(EncodedSizeDescriptor(), cacheParamsSupplier)
            }
            val countingMemoryCache = encodedCache as HQ
            val tracker = config.memoryCacheTracker
            memoryCache = BitmapCache(countingMemoryCache, SupplierWrapper(tracker), false)
        }
        return memoryCache as BitmapCache
    }

    /**
     * imagePipeline lives in the companion object, so once any instance builds it, every instance
     * returns that same pipeline. Each nested block runs only when its field is still null. A
     * second call therefore rebuilds nothing, and a first call builds the missing parts in order:
     * pool, bundle, producer factory, sequence factory, pipeline.
     */
    fun getImagePipeline(): ImagePipeline {
        if (imagePipeline == null) {
            val producerContext = producerContextFactory as O_2
            val diskCachesStore = executor as DiskCachesStore

            val config = config as ImagePipelineConfig
            val experiments = config.experiments
            val context = config.context

            if (imageDecoder == null) {
                val contentResolver = context.applicationContext.contentResolver

                if (pooledByteBufferSupplier == null) {
                    val poolFactory = config.poolFactory
                    // The byte-array pool is stored on the pool factory itself, so it is shared
                    // with anything else that uses that pool factory.
                    if (poolFactory.byteArrayPool == null) {
                        val poolConfig = poolFactory.config as PoolFactoryConfig
                        poolFactory.byteArrayPool = ByteArrayPool(
                            poolConfig.memoryTrimmableRegistry,
                            poolConfig.byteArrayPoolParams,
                            poolConfig.byteArrayPoolStatsTracker
                        )
                    }
                    val byteArrayPool = poolFactory.byteArrayPool as ByteArrayPool

                    // The decoder bundle needs the animated factory and the platform decoder, so
                    // both are resolved here, before the producer factory is built.
                    if (diskCacheSupplier == null) {
                        val animatedFactory = getAnimatedFactory()
                        val primaryDecoder: PrimaryAnimatedDecoder?
                        val secondaryDecoder: SecondaryAnimatedDecoder?
                        if (animatedFactory != null) {
                            // Both animated decoders share one animated factory; when loading
                            // failed, both slots get null and the bundle is built without them.
                            primaryDecoder = PrimaryAnimatedDecoder(24, animatedFactory)
                            secondaryDecoder = SecondaryAnimatedDecoder(18, animatedFactory)
                        } else {
                            primaryDecoder = null
                            secondaryDecoder = null
                        }

                        // The resource-based decoder is created only when the useResourceDecoder
                        // experiment is on; otherwise its slot in the bundle is null.
                        val webpBitmapFactory = if (config.experiments.useResourceDecoder) {
                            lm(config.context.applicationContext.resources)
                        } else {
                            null
                        }
                        val defaultDecoder = getPlatformDecoder()
                        diskCacheSupplier = DecoderBundle(
                            primaryDecoder,
                            secondaryDecoder,
                            webpBitmapFactory,
                            defaultDecoder
                        )
                    }
                    val decodeBundle = diskCacheSupplier as DecoderBundle

                    val progressiveJpegConfig = config.progressiveJpegConfig
                    val downsampleMode = config.downsampleMode
                    val resizeAndRotateEnabled = config.resizeAndRotateEnabledForNetwork
                    val executorSupplier = config.executorSupplier
                    val pooledByteBufferFactory = poolFactory.getPooledByteBufferFactory(0)
                    val pooledByteStreams = poolFactory.pooledByteStreams
                    // These getters return the same cache instances that the pipeline receives
                    // below, so the producers and the pipeline share those caches.
                    val bitmapMemoryCache = getBitmapMemoryCache()
                    val encodedMemoryCache = getEncodedMemoryCache()
                    val cacheKeyFactory = config.cacheKeyFactory
                    val platformBitmapFactory = getBitmapPoolDecoderFactory()
                    val closeable: CloseableReferenceFactory =
                        closeableReferenceFactory as CloseableReferenceFactory

                    pooledByteBufferSupplier = ProducerFactory(
                        context,
                        byteArrayPool,
                        decodeBundle,
                        progressiveJpegConfig,
                        downsampleMode,
                        resizeAndRotateEnabled,
                        executorSupplier,
                        pooledByteBufferFactory,
                        bitmapMemoryCache,
                        encodedMemoryCache,
                        diskCachesStore,
                        cacheKeyFactory,
                        platformBitmapFactory,
                        closeable
                    )
                }
                val producerFactory = pooledByteBufferSupplier as ProducerFactory
                val requestFetcher = config.requestFetcher
                val resizeAndRotateEnabled = config.resizeAndRotateEnabledForNetwork
                val downsampleMode = config.downsampleMode
                val diskCacheEnabled = config.diskCacheEnabled
                // The handoff queue is created once and kept in animatedFactorySupplier, so a
                // rebuilt sequence factory would reuse it.
                if (animatedFactorySupplier == null) {
                    animatedFactorySupplier = ThreadHandoffProducerQueue()
                }
                val threadHandoffProducerQueue = animatedFactorySupplier as ThreadHandoffProducerQueue
                val producerSequenceSupplier = config.producerSequenceSupplier
                imageDecoder = ProducerSequenceFactory(
                    contentResolver,
                    producerFactory,
                    requestFetcher,
                    resizeAndRotateEnabled,
                    producerContext,
                    downsampleMode,
                    diskCacheEnabled,
                    threadHandoffProducerQueue,
                    producerSequenceSupplier
                )
            }
            val producerSequenceFactory = imageDecoder as ProducerSequenceFactory

            val requestListeners = config.requestListeners
            val prefetchEnabledSupplier = config.prefetchEnabledSupplier
            val networkFetcher = config.networkFetcher
            val bitmapMemoryCache = getBitmapMemoryCache()
            val encodedMemoryCache = getEncodedMemoryCache()
            val cacheKeyFactory = config.cacheKeyFactory
            // The config constructor passed diskCachesStore and producerContext into the producers
            // too, so the pipeline and its producers share them.
            val decoderOptions = experiments.imageDecoderOptions as ImageDecoderOptions
            imagePipeline =  ImagePipeline(
                producerSequenceFactory,
                requestListeners,
                prefetchEnabledSupplier,
                networkFetcher,
                bitmapMemoryCache,
                encodedMemoryCache,
                diskCachesStore,
                cacheKeyFactory,
                producerContext,
                decoderOptions,
                config
            )
        }
        return imagePipeline!!
    }


    /**
     * Builds the decoder factory from the pool factory's bitmap pool and the shared
     * CloseableReferenceFactory. getAnimatedFactory calls this before loading the animated
     * factory, so it is usually created there first.
     */
    fun getBitmapPoolDecoderFactory(): DecoderFactory {
        if (decoderFactory == null) {
            val poolFactory = (config as ImagePipelineConfig).poolFactory
            val platformDecoder = getPlatformDecoder()
            val closeable = closeableReferenceFactory as CloseableReferenceFactory
            val bitmapPool = poolFactory.bitmapPool
            decoderFactory = BitmapPoolDecoderFactory(
                bitmapPool,
                closeable
            )
        }
        return decoderFactory as BitmapPoolDecoderFactory
    }

    /**
     * Both branches build the decoder from the same bitmap pool, bitmap creator and options, and
     * differ only in the final argument. For example, a device on API 28 meets the
     * Build.VERSION_CODES.O check (26) and gets 1, while API 24 gets 0.
     */
    fun getPlatformDecoder(): PlatformDecoder {
        val config = config as ImagePipelineConfig
        if (platformDecoder == null) {
            val poolFactory = config.poolFactory
            val platformDecoderOptions = config.experiments.platformDecoderOptions as PlatformDecoderOptions
            val decoder: PlatformDecoderImpl
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val bitmapPool = poolFactory.bitmapPool
                val bitmapCreator = BitmapCreatorFactory.create(poolFactory)
                decoder = PlatformDecoderImpl(
                    bitmapPool,
                    bitmapCreator,
                    platformDecoderOptions,
                    1
                )
            } else {
                val bitmapPool = poolFactory.bitmapPool
                val bitmapCreator = BitmapCreatorFactory.create(poolFactory)
                decoder = PlatformDecoderImpl(
                    bitmapPool,
                    bitmapCreator,
                    platformDecoderOptions,
                    0
                )
            }
            platformDecoder = decoder
        }
        return platformDecoder as PlatformDecoderImpl
    }


    /**
     * Wraps the listener and its executor in an Nl and adds the wrapper to the set in
     * diskCacheSupplier. The set exists only after the no-argument constructor.
     */
    fun addGkListener(
        listener: Gk,
        executor: Executor
    ) {
        (diskCacheSupplier as HashSet<Any>).add(Nl(listener, executor))
    }

    /**
     * Like addGkListener, but the Nl wrapper goes into the set held in pooledByteBufferSupplier.
     */
    fun addDiskCacheListener(
        listener: DiskCacheListener,
        executor: Executor
    ) {
        (pooledByteBufferSupplier as HashSet<Any>).add(Nl(listener, executor))
    }

    /**
     * Adds to the set in the executor field. this.executor is written out because the parameter
     * has the same name.
     */
    fun addQlListener(
        listener: Ql,
        executor: Executor
    ) {
        (this.executor as HashSet<Any>).add(Nl(listener, executor))
    }

    /**
     * Adds to the set in the config field, which holds a set only after the no-argument
     * constructor.
     */
    fun addLlListener(
        listener: ll,
        executor: Executor
    ) {
        (config as HashSet<Any>).add(Nl(listener, executor))
    }

    /**
     * Both slots belong to the class rather than to an instance; getImagePipeline fills
     * imagePipeline and then returns it to every instance.
     */
    companion object {
        @JvmField
        var instance: ImagePipelineComponent? = null
        @JvmField
        var imagePipeline: ImagePipeline? = null
    }
}
