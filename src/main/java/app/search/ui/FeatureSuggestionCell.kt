package app.search.ui

import app.binding.BaseSummaryBinding
import com.dorritor.my.catalogue.R
import h1.v_2
import hp.a_2
import search.suggest.SuggestViewModel
import search.suggestion.OrderSummaries

class FeatureSuggestionCell(val viewModel: SuggestViewModel, private val keywordSuggestion: OrderSummaries.FeatureItem) : a_2() {
    override fun e(): Int = R.layout.cell_feature_suggestion

    override fun w(v: v_2, position: Int) {
        // Binding any layout other than BaseSummaryBinding here throws ClassCastException.
        v as BaseSummaryBinding
        v.setSummary(keywordSuggestion)
        v.setPrice(viewModel)
        v.H()
    }
}
