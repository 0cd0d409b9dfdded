/*
 * Wraps an ordered list of banner entries as a single immutable value.
 */
package app.productlist

data class CategoryBannerBusinessModel(
    val banners: List<BannerItem>
)
