/*
 * Stores the given query in searchQuery and sets searchEnabled to true on the state holder.
 */
package app.itemlist

internal class UpdateSearchAction(
        private val viewModel: ItemListStateHolder
) : (String) -> Unit {

    override fun invoke(t: String) {
        viewModel.apply {
            searchQuery.set(t)
            searchEnabled.set(true)
        }
    }
}
