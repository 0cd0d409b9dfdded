/*
 * Binds one keyword-suggestion node and the suggestion view model into a suggestion row in a
 * Groupie list. bind casts the binding to ReviewRowBinding, sets both variables, then applies them
 * at once with executePendingBindings.
 */
package app.search.ui

import com.dorritor.my.catalogue.R
import em.OrderSummaries
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import app.binding.ReviewRowBinding
import search.suggest.SuggestViewModel

class ProductSuggestionItem(
        val viewModel: SuggestViewModel,
        val keywordSuggestion: OrderSummaries.CategoryNode
) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_suggestion

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        with(viewBinding as ReviewRowBinding) {
            reviewItem = keywordSuggestion
            reviewSummary = viewModel
            executePendingBindings()
        }
    }
}
