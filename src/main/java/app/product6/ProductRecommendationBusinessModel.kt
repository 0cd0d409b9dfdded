/*
 * Holds a recommendation list's count, optional title, items and a mutable nullable flag.
 */
package app.product6

data class ProductRecommendationBusinessModel(
    val totalCount: Int,
    val title: String?,
    val items: List<Item>,
    var isPeopleBoughtRecommendationItem: Boolean? = false
)
