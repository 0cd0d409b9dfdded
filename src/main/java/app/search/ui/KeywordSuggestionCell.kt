package app.search.ui

import app.binding.ItemSummaryBinding
import com.dorritor.my.catalogue.R
import h1.v_2
import hp.a_2
import search.suggest.SuggestViewModel
import search.suggestion.OrderSummaries

class KeywordSuggestionCell(val viewModel: SuggestViewModel, private val keywordSuggestion: OrderSummaries.KeywordItem)
    : a_2() {
    override fun e(): Int {
        return R.layout.cell_keyword_suggestion
    }

    override fun w(v: v_2, position: Int) {
        // Binding any layout other than ItemSummaryBinding here throws ClassCastException.
        v as ItemSummaryBinding
        v.setDetail(keywordSuggestion)
        v.setSummary(viewModel)
        v.H()
    }
}
