/*
 * Rebuilds the option list of one variation group: it builds colour, size or length items from the
 * fragment's view model, finds the group item of the same type in the fragment's adapter, swaps
 * its items in, and refreshes the group after the next layout pass.
 */
package app.daldatix

import app.adapter.AdapterItem
import app.model.selection.VariationType

class TypeSectionUpdater(private val fragment: StoreSkuDialog) : (VariationType?) -> Unit {
    override fun invoke(type: VariationType?) {
        var recycledViewPoolSize: Int? = null
        val items: ArrayList<AdapterItem>
        // A null type, or any type other than these three, throws NoWhenBranchMatchedException.
        when (type) {
            VariationType.COLOR -> {
                val color = fragment.viewModel.colors
                items = ArrayList(color.size)
                color.forEach { (key, value) ->
                    items.add(DaldaTixColorItem(key, value, fragment.viewModel))
                }
            }
            VariationType.SIZE -> {
                val size = fragment.viewModel.sizes
                items = ArrayList(size.size)
                // For sizes "S", "M" and "XXXL", "XXXL" has length 4, so 3 is passed as the fixed
                // column number; if no name is longer than 3, null is passed.
                if (size.any { (it.name?.length ?: 0) > 3 }) {
                    recycledViewPoolSize = 3
                }
                size.forEach { s ->
                    items.add(DaldaTixSizeItem(s, fragment.viewModel))
                }
            }
            VariationType.LENGTH -> {
                val legnth = fragment.viewModel.lengths
                items = ArrayList(legnth.size)
                if (legnth.any { (it.name?.length ?: 0) > 3 }) {
                    recycledViewPoolSize = 3
                }
                legnth.forEach { l ->
                    items.add(DaldaTixLengthItem(l, fragment.viewModel))
                }
            }
            else ->
                throw NoWhenBranchMatchedException()
        }
        with(fragment.adapter) {
            // The scan is linear over all adapter items, and only group items whose skuType equals
            // the requested type count as a match.
            for (i in 0 until itemCount) {
                val item: AdapterItem = getItem(i)
                if (item is DaldaTixGroupItem && item.skuType == type) {
                    item.binding.skuList.setFixedColumnNumber(recycledViewPoolSize)
                    item.binding.skuList.setSkuChangeSheet(true)
                    item.adapter.replaceItems(items, true)
                    // runs once the new items have been laid out
                    item.binding.root.post { item.notifyChanged() }
                    // Returning here updates just the first matching group and skips the exception
                    // below.
                    return
                }
            }
        }
        // Reached only when no group of this type is in the adapter, after the new items were
        // already built.
        throw IllegalArgumentException("Not found $type")
    }
}
