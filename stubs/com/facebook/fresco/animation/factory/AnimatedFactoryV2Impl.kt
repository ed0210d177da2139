// Stand-in for Fresco's animated image factory: keeps what it is built from.
package com.facebook.fresco.animation.factory

import bitmaps.DecoderFactory
import cache.CountingMemoryCache
import imagepipeline.components.ExecutorSupplier
import stats.CacheStatsTracker

/**
 * Only stores its arguments here; Fresco's class also provides GIF and WebP decoders.
 */
class AnimatedFactoryV2Impl(
    @JvmField val decoderFactory: DecoderFactory,
    @JvmField val executorSupplier: ExecutorSupplier,
    @JvmField val memoryCache: CountingMemoryCache,
    @JvmField val downscaleFrameToDrawableDimensions: Boolean,
    @JvmField val useBalancedAnimationStrategy: Boolean,
    @JvmField val animationFpsLimit: Int,
    @JvmField val bufferLengthMs: Int,
    @JvmField val statsTracker: CacheStatsTracker?
)
