package app.search.ui

import app.binding.DualTextBinding2
import com.dorritor.my.catalogue.R
import h1.v_2
import hp.a_2
import search.suggest.SuggestViewModel
import search.suggestion.OrderSummaries

class CategorySuggestionCell(val viewModel: SuggestViewModel, private val categorySuggestion: OrderSummaries.CategoryItem) : a_2() {
    override fun e(): Int = R.layout.cell_category_suggestion

    override fun w(v: v_2, position: Int) {
        // Binding any layout other than DualTextBinding2 here throws ClassCastException.
        v as DualTextBinding2
        v.setDateInfo(categorySuggestion)
        v.setDetailInfo(viewModel)
        v.H()
    }
}
