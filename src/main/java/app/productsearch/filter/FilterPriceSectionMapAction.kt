package app.productsearch.filter

import app.util.CollectionUtils2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FilterPriceSectionMapAction(private val owner: FilterSectionCell?) : Function1<Map<*, *>?, Unit> {
    override fun invoke(p1: Map<*, *>?) {
        val filters = p1

        val cell = owner as PriceFilterSectionCell
        // Only the map keys become items, and they must be set before bindPriceItems runs.
        cell.items = CollectionUtils2.toList(filters!!.keys)
        cell.bindPriceItems()
    }
}
