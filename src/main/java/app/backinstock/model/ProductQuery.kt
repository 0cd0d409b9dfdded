package app.backinstock.model

/**
 * One page of a product's reviews: the items, the total count the server reports, and the rating
 * summary. total and rating stay null when the response lacks them.
 */
data class ProductQuery(
    val items: List<ReviewItem>,
    val total: Int?,
    val rating: RatingSummary?
)
