/*
 * Section-cell form of the size update. It maps each size/state entry to a SizeCheckboxCell using
 * the fragment's search filter view model and installs the list in the owner cell, which must be a
 * SizeFilterSectionCell. No chip label is refreshed.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2.Size2
import androidx.databinding.ObservableBoolean
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FilterSizeSectionMapAction2(
    private val owner: FilterSectionCell?,
    private val searchFilter: FilterFragment
) : Function1<Map<Size2, ObservableBoolean>?, Unit> {
    override fun invoke(p1: Map<Size2, ObservableBoolean>?) {
        val colors = p1!!

        val items = colors.map { (color, state) ->
            SizeCheckboxCell(color, state, searchFilter.searchFilterViewModel)
        }

        (owner as SizeFilterSectionCell).updateContents(items)
    }
}
