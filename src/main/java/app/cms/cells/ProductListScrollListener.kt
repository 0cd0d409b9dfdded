/*
 * Saves the filter list's layout manager state into the view model on every scroll callback, so
 * ProductFilterAdapter can restore the position when it rebuilds the header; it reads
 * binding.recyclerView rather than the callback's argument.
 */
package app.cms.cells

import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewProductListFilterBinding

class ProductListScrollListener(val owner: ProductFilterAdapter, val binding: ViewProductListFilterBinding) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        owner.viewModel.savedListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

}
