package app.backinstock.model

import android.content.Context
import com.dorritor.my.catalogue.R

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
    @JvmField val rating: Int?,
    val title: String?,
    val submissionTime: Long?,
    val id: String?,
    val bvId: String?,
    val height: Int?,
    @JvmField val size: String?,
    val ageGroup: String?,
    val heightRange: String?,
    val weightRange: String?,
    val footSize: String?,
    val helpfulCount: Int?,
    val isLikeable: Boolean?,
    val isReportable: Boolean?,
    val isRetailProvided: Boolean?
) {

    // The values the review cell's binding (ReviewItemBinding2) reads as fields, by its names.

    /** The review text. */
    @JvmField val description: String? = comment

    /** When the review was posted, in epoch seconds. */
    @JvmField val date: Long? = submissionTime

    /** The reviewer's nickname. */
    @JvmField val reviewCount: String? = nickname

    /** Where the reviewer lives. */
    @JvmField val color: String? = location

    /** The reviewer's height band. */
    @JvmField val price: String? = heightRange

    /** The review's id, as the product screen's review cells compare them. */
    val reviewId: String? get() = id

    /** Whether the review has a rating, and whether it gives the size bought: the review cell's change payload. */
    val isRatingEffective: Boolean get() = rating != null
    val isSizeEffective: Boolean get() = !size.isNullOrEmpty()

    /** The review's title, or the placeholder text when it has none. */
    fun getDisplayName(context: Context): String =
        title?.takeIf { it.isNotBlank() } ?: context.getString(R.string.text_review_no_title_placeholder)
}
