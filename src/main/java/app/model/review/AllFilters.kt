/*
 * Groups the offered option lists for gender, model height, color and clothes size.
 */
package app.model.review

data class AllFilters(
    val genders: List<Gender>,
    val modelHeights: List<ModelHeightFilterOption>,
    val colors: List<ColorFilterOption>,
    val clothesSizes: List<ClothesSizeFilterOption>,
)
