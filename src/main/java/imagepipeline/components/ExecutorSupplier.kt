package imagepipeline.components

/** The executors the pipeline's work runs on. */
class ExecutorSupplier(@JvmField val executorService: Any)
