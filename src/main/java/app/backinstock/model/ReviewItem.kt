package app.backinstock.model

/**
 * A single review as the review list shows it, from either review API version.
 */
data class ReviewItem(
    val comment: String?,
    val ageRange: Int?,
    val fitRating: Int?,
    val gender: String?,
    val location: String?,
    val nickname: String?,
    val rating: Int?,
    val title: String?,
    val submissionTime: Long?,
    val id: String?,
    val bvId: String?,
    val height: Int?,
    val size: String?,
    val ageGroup: String?,
    val heightRange: String?,
    val weightRange: String?,
    val footSize: String?,
    val helpfulCount: Int?,
    val isLikeable: Boolean?,
    val isReportable: Boolean?,
    val isRetailProvided: Boolean?
)
