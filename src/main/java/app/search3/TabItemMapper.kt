package app.search3

import gender.GenderEntity
import io.reactivex.rxjava3.functions.Function

/**
 * Output keeps the input order; only the option whose id equals the chosen id is marked selected.
 * If no id matches, none is marked.
 */
object TabItemMapper : Function<Pair<Int, List<GenderEntity>>, List<ProductListView.GenderOption>> {
    override fun apply(selection: Pair<Int, List<GenderEntity>>): List<ProductListView.GenderOption> {
        val productId = selection.first

        val pairs = selection.second

        var p = productId

        // A negative id means nothing is selected yet, so the first entry becomes the selection
        if (productId < 0L) {
            // When the list is empty and no id is selected, first() throws NoSuchElementException.
            p = pairs.first().id
        }

        return pairs.mapIndexed { index: Int, pair: GenderEntity ->

            ProductListView.GenderOption(
                pair.id,
                pair.name,
                pair.label,
                pair.id == p,
            )
        }
    }


}
