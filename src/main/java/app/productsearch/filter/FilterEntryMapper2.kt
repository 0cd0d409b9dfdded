/*
 * Builds one ColorFilterCell for each color entry, giving it that entry's selection flag and the
 * fragment's filter view model. The list follows the map's entry order.
 */
package app.productsearch.filter

import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.functions.Function
import app.productlist.ProductAggregations2

class FilterEntryMapper2(private val owner: SearchFilterFragment): Function<Map<ProductAggregations2.Color2, ObservableBoolean>, List<ColorFilterCell>> {
    override fun apply(input: Map<ProductAggregations2.Color2, ObservableBoolean>): List<ColorFilterCell> {
        return input.entries.map {
            ColorFilterCell(it.key, it.value, owner.searchFilterViewModel)
        }
    }
}
