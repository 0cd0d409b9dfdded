/*
 * Binds one feature suggestion into its layout by passing the feature item and the shared
 * SuggestViewModel to the binding, then flushing it.
 */
package app.search.ui

import app.binding.BaseSummaryBinding
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import search.suggest.SuggestViewModel
import em.OrderSummaries

class FeatureSuggestionCell(val viewModel: SuggestViewModel, private val keywordSuggestion: OrderSummaries.FeatureItem) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_feature_suggestion

    override fun bind(v: ViewDataBinding, position: Int) {
        // The binding must be BaseSummaryBinding, otherwise this cast throws ClassCastException.
        v as BaseSummaryBinding
        v.setSummary(keywordSuggestion)
        v.setPrice(viewModel)
        v.executePendingBindings()
    }
}
