package app.backinstock.model

/**
 * The counts a review has after feedback: helpful votes first, abuse reports second.
 */
data class ProductQueryResult(
    val helpfulCount: Int?,
    val reportAbuseCount: Int?
)
