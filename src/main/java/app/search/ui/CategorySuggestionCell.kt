/*
 * Binds one category suggestion into its layout: the category item and the shared SuggestViewModel
 * go into the binding's two variables, then the binding is flushed.
 */
package app.search.ui

import app.binding.DualTextBinding2
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import search.suggest.SuggestViewModel
import em.OrderSummaries

class CategorySuggestionCell(val viewModel: SuggestViewModel, private val categorySuggestion: OrderSummaries.CategoryItem) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_category_suggestion

    override fun bind(v: ViewDataBinding, position: Int) {
        // The smart cast throws ClassCastException if this layout's binding is not
        // DualTextBinding2.
        v as DualTextBinding2
        v.setDateInfo(categorySuggestion)
        v.setDetailInfo(viewModel)
        v.executePendingBindings()
    }
}
