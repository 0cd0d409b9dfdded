/*
 * Rebuilds the owner's gender grid from each emitted filter state, selecting the options equal to
 * selectedOptions.gender.
 */
package app.filter.hint

import app.model.review.FilterState

class GenderFilterStateObserver(val owner: GenderFilterListCell) : (FilterState) -> Unit {
    override fun invoke(filterState: FilterState) {
        owner.adapter.clear()
        owner.adapter.update(filterState.allOptions.genders.map { item ->
            GenderFilterCell(item, owner.filterViewModel, filterState.selectedOptions.gender == item)
        })
    }
}
