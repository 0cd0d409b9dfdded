/*
 * Records the chosen gender and height option plus the chosen color and size lists.
 */
package app.model.review

data class SelectedFilters(
    val gender: Gender,
    val modelHeight: ModelHeightFilterOption,
    val colors: List<ColorFilterOption>,
    val clothesSizes: List<ClothesSizeFilterOption>,
)
