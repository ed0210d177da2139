package suppliers

/** Supplies the value it wraps. */
class SupplierWrapper(@JvmField val value: Any?)
