package app.search.ui

import app.binding.EmptyBinding2
import com.dorritor.my.catalogue.R
import h1.v_2
import hp.a_2

class NoSearchSuggestionCell : a_2() {
    override fun e(): Int = R.layout.cell_no_search_suggstion

    /**
     * Binds no view model or data; the cast throws for other binding types.
     */
    override fun w(v: v_2, position: Int) {
        (v as EmptyBinding2).e.context.getString(R.string.text_search_no_suggestion)
    }
}
