/*
 * Immutable value holding one banner's image, link target, category and label strings.
 */
package app.productlist

data class BannerItem(
    val imageUrl: String,
    val bannerUrl: String,
    val categoryName: String,
    val labelName: String
)
