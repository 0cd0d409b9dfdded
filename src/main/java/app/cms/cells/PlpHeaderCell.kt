package app.cms.cells

import app.binding.ToggleBinding3
import app.binding2.booleanStateValue
import app.cms.layout.MediaEnhancementCardLayoutData
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

/**
 * A cell for displaying the plp header.
 * @property headingData the heading data bound to the header.
 * @property productListViewModel bound to the header's status.
 * @property compact bound to the header's expanded flag.
 */
class PlpHeaderCell(
    val headingData: MediaEnhancementCardLayoutData,
    val productListViewModel: ProductListViewModel2,
    val compact: Boolean,
) : BindableItem<ViewDataBinding>() {
    companion object {
        const val ZERO = 0
    }

    private var headerOffsetAdded = false

    override fun getLayout(): Int = R.layout.plp_header

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean {
        // Equality ignores compact and the view model, so a change to compact alone is not treated
        // as a content change.
        return super.isSameAs(other) && other is PlpHeaderCell && headingData == other.headingData
    }

    override fun bind(vb: ViewDataBinding, position: Int) {
        (vb as ToggleBinding3).run {
            item = headingData
            status = productListViewModel
            // The header is selected only when both gaCategory and gaLabel are non-empty.
            selected = !headingData.gaCategory.isNullOrEmpty() && !headingData.gaLabel.isNullOrEmpty()
            expanded = compact

            // Until the view model reports a loaded state, a task is posted once to the container, so
            // it runs later on the UI thread rather than during bind.
            if (!productListViewModel.loadedState.booleanStateValue && !headerOffsetAdded) {
                headerOffsetAdded = true
                container.post {
                    // The header's height is added to the list's header offset, e.g. 40 + 60 = 100.
                    productListViewModel.headerOffset += container.height
                }
            }
        }
    }
}
