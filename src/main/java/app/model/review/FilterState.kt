/*
 * Pairs the full set of offered filter options with the current selection.
 */
package app.model.review

data class FilterState(
    val allOptions: AllFilters,
    val selectedOptions: SelectedFilters,
)
