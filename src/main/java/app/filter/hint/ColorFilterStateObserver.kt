/*
 * Rebuilds the owner's color grid from each filter state and marks every option found in the
 * selected colors. clear followed by update replaces all cells.
 */
package app.filter.hint

import app.model.review.FilterState

class ColorFilterStateObserver(val owner: ColorFilterListCell) : (FilterState) -> Unit {
    override fun invoke(filterState: FilterState) {
        owner.adapter.clear()
        owner.adapter.update(filterState.allOptions.colors.map { item ->
            ColorFilterCell(item, owner.filterViewModel, filterState.selectedOptions.colors.contains(item))
        })
    }
}
