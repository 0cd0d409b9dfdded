/*
 * Applies an inventory condition to the sheet's INVENTORY_CONDITION filter item, then refreshes
 * the chip label of the STORE section.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import app.productlist.ProductAggregations2.InventoryCondition
import kotlin.Unit

class FilterInventoryConditionAction(private val owner: FilterBottomSheet) : Function1<InventoryCondition?, Unit> {
    override fun invoke(p1: InventoryCondition?) {
        // A null condition throws at the !! below before anything is updated, and the item that is
        // found must be a StoreFilterCell.
        val condition = p1

        (owner.findFilterItem(FilterKind.INVENTORY_CONDITION) as StoreFilterCell).checkInventoryCondition(condition!!)

        // The store section header reflects the inventory condition as well.
        val sectionType = FilterSectionType.STORE
        FilterBottomSheet.bindChipLabel(owner, sectionType, owner.findSectionItem(sectionType).chipLabel())
    }
}
