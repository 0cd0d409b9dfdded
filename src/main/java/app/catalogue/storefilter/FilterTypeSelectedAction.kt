/*
 * For a given StoreFilterType, calls the dialog's updateFilterGroup with that type's card binding,
 * without rebuilding the card's rows.
 */
package app.catalogue.storefilter

import app.model.selection.StoreFilterType

class FilterTypeSelectedAction(private val fragment: StoreListFilterDialog) :
    (StoreFilterType?) -> Unit {
    override fun invoke(filterType: StoreFilterType?) {
        // A null type fails here with NullPointerException.
        filterType!!
        fragment.apply {
            updateFilterGroup(filterType, findFilterItem(filterType).binding)
        }
    }
}
