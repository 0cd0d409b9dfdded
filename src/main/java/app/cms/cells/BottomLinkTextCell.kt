/*
 * Binds a link-text layout block to a shared product binding. It passes the block's children and
 * destination to the binding and sends callbacks to the list view model.
 */
package app.cms.cells

import com.xwray.groupie.Item
import app.binding.BaseProductBinding
import app.binding2.getBooleanStateValue
import app.cms.layout.LinkTextLayoutData
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

/**
 * Cell for a link-text block below a product list.
 */
internal class BottomLinkTextCell(
    val data: LinkTextLayoutData,
    val viewModel: ProductListViewModel2
) : BindableItem<BaseProductBinding>() {

    override fun getLayout(): Int = R.layout.cell_bottom_link_text

    /**
     * Returns true only when the base check passes, the other item is also this cell type and both
     * hold equal layout data. Otherwise Groupie treats the row as changed and rebinds it.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (!super.hasSameContentAs(other)) return false
        if (other !is BottomLinkTextCell) return false
        if (data != other.data) return false
        return true
    }

    override fun bind(viewBinding: BaseProductBinding, position: Int) {
        val binding = viewBinding
        val item = data
        binding.caption = item.children
        binding.rating = 0F
        binding.isFavorite = true

        binding.product = item.destination
        binding.callback = viewModel
    }

    companion object {
        const val defaultIndex = 0
    }
}
