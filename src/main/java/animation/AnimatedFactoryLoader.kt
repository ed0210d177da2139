package animation

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl

/** The process-wide animated factory, once one has been created. */
object AnimatedFactoryLoader {
    @JvmField
    var loaded = false
    @JvmField
    var factory: AnimatedFactoryV2Impl? = null
}
