/*
 * Holds one category banner's image URL, link, category name and label name.
 */
package app.search3

data class CategoryBannerData(
    val bannerImageUrl: String,
    val url: String,
    val categoryName: String,
    val labelName: String
)
