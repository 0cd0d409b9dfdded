/*
 * Fills the prefecture card with one radio row per StoreArea, replacing its rows. A null list
 * throws NullPointerException before anything changes.
 */
package app.catalogue.storefilter

import app.catalogue.StoreArea
import app.model.selection.StoreFilterType

class PrefectureItemsBuilder(private val fragment: StoreListFilterDialog) :
    (@JvmSuppressWildcards List<StoreArea>?) -> Unit {

    override fun invoke(areas: List<StoreArea>?) {
        areas!!
        fragment.apply {
            val items = areas.map { PrefectureRadioItem(viewModel, it) }
            findFilterItem(StoreFilterType.PREFECTURE).setTypes(items)
        }
    }
}
