/*
 * Binds one keyword suggestion into its layout: the keyword item and the shared SuggestViewModel
 * go into the binding, which is flushed at once.
 */
package app.search.ui

import app.binding.ItemSummaryBinding
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import search.suggest.SuggestViewModel
import em.OrderSummaries

class KeywordSuggestionCell(val viewModel: SuggestViewModel, private val keywordSuggestion: OrderSummaries.KeywordItem)
    : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int {
        return R.layout.cell_keyword_suggestion
    }

    override fun bind(v: ViewDataBinding, position: Int) {
        // Throws ClassCastException unless the inflated layout yields an ItemSummaryBinding.
        v as ItemSummaryBinding
        v.setDetail(keywordSuggestion)
        v.setSummary(viewModel)
        // Flushing now keeps a recycled row from showing the previous keyword until the next
        // frame.
        v.executePendingBindings()
    }
}
