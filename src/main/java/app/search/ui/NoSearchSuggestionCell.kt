/*
 * Shows the no-suggestion layout as a list cell; it holds no data, so every instance binds the
 * same way.
 */
package app.search.ui

import app.binding.EmptyBinding2
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class NoSearchSuggestionCell : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_no_search_suggstion

    /**
     * Any binding other than EmptyBinding2 makes the cast throw.
     */
    override fun bind(v: ViewDataBinding, position: Int) {
        (v as EmptyBinding2).root.context.getString(R.string.text_search_no_suggestion)
    }
}
