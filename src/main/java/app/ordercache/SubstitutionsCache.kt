package app.ordercache

/**
 * Cached substitution values of the pre-order delivery time.
 */
data class SubstitutionsCache(
    val month: String?,
    val mini: String?,
    val max: String?
)
