package app.backinstock.model

/**
 * How many reviews gave one to five stars.
 */
data class RateCounts(
    val one: Int?,
    val two: Int?,
    val three: Int?,
    val four: Int?,
    val five: Int?
)
