/*
 * Replaces all cells in the owner's height grid on each filter state, checking the options equal
 * to selectedOptions.modelHeight.
 */
package app.filter.hint

import app.model.review.FilterState

class ModelHeightStateObserver(val owner: ModelHeightFilterListCell) : (FilterState) -> Unit {
    override fun invoke(filterState: FilterState) {
        owner.adapter.clear()
        owner.adapter.update(filterState.allOptions.modelHeights.map { item ->
            ModelHeightFilterCell(item, owner.filterViewModel, filterState.selectedOptions.modelHeight == item)
        })
    }
}
