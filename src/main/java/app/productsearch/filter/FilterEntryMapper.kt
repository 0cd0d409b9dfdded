package app.productsearch.filter

import app.productlist.ProductAggregations2.Color2
import h1.n_2
import yq.j_2

class FilterEntryMapper(private val owner: FilterBottomSheet) : j_2<Map<Color2, n_2>?, List<ColorFilterCell>> {
    override fun apply(p1: Map<Color2, n_2>?): List<ColorFilterCell> {
        val colors = p1!!

        // One cell per color entry, so a null map throws instead of yielding an empty list.
        return colors.map { (color, state) ->
            ColorFilterCell(color, state, owner.searchFilterViewModel)
        }
    }
}
