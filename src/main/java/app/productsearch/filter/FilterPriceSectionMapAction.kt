/*
 * Replaces the price section cell's items with the keys of the received map, in iteration order,
 * and then rebinds them. The map's values are ignored, and a null map throws at !!.
 */
package app.productsearch.filter

import kotlin.Unit

class FilterPriceSectionMapAction(private val owner: FilterSectionCell?) : Function1<Map<*, *>?, Unit> {
    override fun invoke(p1: Map<*, *>?) {
        val filters = p1

        val cell = owner as PriceFilterSectionCell
        cell.items = filters!!.keys.toList() as List<app.productlist.ProductAggregations2.Price2>
        cell.bindPriceItems()
    }
}
