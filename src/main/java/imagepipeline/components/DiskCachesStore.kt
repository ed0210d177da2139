package imagepipeline.components

/** The disk caches the pipeline reads and writes. */
class DiskCachesStore
