package creation

import memory.PoolFactory

/** Creates bitmaps from a pool factory's pools. */
class BitmapCreatorFactory private constructor(@JvmField val poolFactory: PoolFactory) {
    companion object {
        @JvmStatic
        fun create(poolFactory: PoolFactory) = BitmapCreatorFactory(poolFactory)
    }
}
