/*
 * On each holder value, rebuilds the owner cell's taxonomy text in two passes. The first pass uses
 * the minimum-price state and sets genderLabel. The second uses the filter state and sets
 * subcategoryLabel, and the max-price state is bound to the selection between the two passes. Each
 * pass sets the binding's background by whether its state is present, then calls bindTaxonomy.
 */
package app.productsearch.filter

import app.binding.PayloadTextBinding
import app.binding2.getStateValue
import app.config.SharedHolder
import app.search3.ProductListViewModel2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FilterStoreStatusAction(
    private val owner: FilterItemCell,
    private val cell: PayloadTextBinding,
    private val product: ProductListViewModel2
) : Function1<SharedHolder?, Unit> {
    override fun invoke(p1: SharedHolder?) {
        p1.let {
            val lowest = product.minPriceState.getStateValue()
            // For example, if the min-price state is null, applyBackground gets false and
            // genderLabel becomes null; if it is present, genderLabel takes its name.
            val hasLowest = lowest != null
            FilterItemCell.applyBackground(cell, hasLowest)
            val label = if (hasLowest) {
                lowest?.name
            } else {
                null
            }
            owner.genderLabel = label
            owner.bindTaxonomy(cell)
            val enabledState = product.maxPriceState.getStateValue()
            // The max-price state is handed to bindSelection between the two passes, as it stands,
            // with no null check here.
            owner.bindSelection(cell, enabledState)
            val categoryState = product.filterState.getStateValue()
            val hasCategory = categoryState != null
            // Same rule as the first pass: a null filter state gives false here and a null
            // subcategoryLabel.
            FilterItemCell.applyBackground(cell, hasCategory)
            val newLabel = if (hasCategory) {
                categoryState?.name
            } else {
                null
            }
            owner.subcategoryLabel = newLabel
            // bindTaxonomy runs a second time so that the subcategory label set just above is
            // bound as well.
            owner.bindTaxonomy(cell)
        }
    }
}
