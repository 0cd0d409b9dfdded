package app.backinstock.model

/**
 * A product's rating: the average, the number of ratings, the average fit, and the count per star.
 */
data class RatingSummary(
    val average: Double?,
    val count: Int?,
    val fit: Double?,
    val rateCount: RateCounts?
)
