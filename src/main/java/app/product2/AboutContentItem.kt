package app.product2

import app.binding.CellProductItemAboutContentBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import gp.AdapterItem
import hp.ViewBindingItem

/**
 * Diffing treats every AboutContentItem as one slot, so only a change of content triggers a
 * rebind.
 */
class AboutContentItem(private val viewModel: ProductDetailViewModel2?, val content: String) :
    ViewBindingItem<CellProductItemAboutContentBinding>() {
    override val layoutId: Int
        get() = R.layout.cell_product_item_about_content

    override fun areContentsTheSame(otherItem: AdapterItem): Boolean {
        return otherItem is AboutContentItem && otherItem.content == content
    }

    override fun areItemsTheSame(otherItem: AdapterItem): Boolean {
        return otherItem is AboutContentItem
    }

    override fun bind(viewBinding: CellProductItemAboutContentBinding, position: Int) {
        viewBinding.label = content
        // 0 with a view model and 8 without; these equal View.VISIBLE and View.GONE.
        viewBinding.count = if (viewModel != null) 0 else 8
        viewBinding.item = viewModel
    }
}
