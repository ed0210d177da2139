package references

/** Makes closeable references reported to its tracker. */
class CloseableReferenceFactory(@JvmField var tracker: Any?)
