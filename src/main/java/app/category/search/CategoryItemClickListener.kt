/*
 * Handles a tap on a category row. It sets the row's binding to enabled and publishes the tapped
 * category with the row's bind position on the view model's clickedCategory stream. When the
 * category's destination is a CategoryDestination, it also adds a FEATURE search history entry
 * named after the category and titled with the destination label.
 */
package app.category.search

import android.view.View
import app.binding.ToggleBinding2
import app.catalogue.item.CategoryDestination
import app.category.search.CategoryItemFactory2.CategorySearchItem
import category.CategoryViewModel
import em.HistoryType
import em.SearchHistoryItem

internal class CategoryItemClickListener(
    private val viewBinding: ToggleBinding2,
    private val item: CategorySearchItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        viewBinding.apply {
            enabled = true
        }
        item.apply {
            viewModel.apply {
                // oldPosition carries the bind position of the tapped row. The fragment treats it
                // as an index among category rows only.
                val clicked = CategoryViewModel.ClickedCategory(
                    category = item.category, oldPosition = position
                )
                clickedCategory.onNext(clicked)
                position = this@CategoryItemClickListener.position
                val category = item.category
                val destination = category.destination
                if (destination is CategoryDestination) {
                    searchUseCase.addHistoryItem(
                        SearchHistoryItem(
                            type = HistoryType.FEATURE,
                            args = category.name,
                            title = destination.label
                        )
                    )
                }
            }
        }
    }
}
