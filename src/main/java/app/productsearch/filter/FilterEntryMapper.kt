/*
 * RxJava mapping step that turns a colour-to-checked-state map into one ColorFilterCell per entry,
 * each tied to the sheet's search filter view model.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2.Color2
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.functions.Function

class FilterEntryMapper(private val owner: FilterBottomSheet) : Function<Map<Color2, ObservableBoolean>, List<ColorFilterCell>> {
    override fun apply(p1: Map<Color2, ObservableBoolean>): List<ColorFilterCell> {
        val colors = p1!!

        // The list follows the map's iteration order, and an empty map gives an empty list.
        return colors.map { (color, state) ->
            ColorFilterCell(color, state, owner.searchFilterViewModel)
        }
    }
}
