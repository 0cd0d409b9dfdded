/*
 * On every scroll of the filter row's inner list, saves its layout manager state into the shared
 * view model, where FilterItem restores it when the row reattaches.
 */
package app.productlist2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintRecyclerBinding

class FilterScrollListener(
    private val filterItem: ProductListSection.FilterItem,
    private val binding: ConstraintRecyclerBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        filterItem.run {
            // Store list position
            viewModel.savedListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }

    }
}
