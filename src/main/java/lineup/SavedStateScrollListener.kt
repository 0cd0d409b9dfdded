/*
 * Stores the filter row's layout state in the view model on each scroll, for LineUpFilterAdapter
 * to restore when it rebuilds the header; it stores null when there is no layout manager.
 */
package lineup

import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintRecyclerBinding

class SavedStateScrollListener(
    private val adapter: LineUpFilterAdapter,
    private val binding: ConstraintRecyclerBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Save the status of the inner recycler view
        adapter.viewModel.savedListState = binding.recyclerView.layoutManager?.run {
            onSaveInstanceState()
        }
    }
}
