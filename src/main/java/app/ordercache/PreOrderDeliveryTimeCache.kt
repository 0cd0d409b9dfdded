package app.ordercache

/**
 * Cached pre-order delivery time wording; each field may be missing.
 */
data class PreOrderDeliveryTimeCache(
    val fromDate: String?,
    val format: String?,
    val substitutions: SubstitutionsCache?
)
