package app.product2

import app.binding.CellProductItemAboutHeaderBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import gp.AdapterItem
import hp.ViewBindingItem

class AboutHeaderItem(private val viewModel: ProductDetailViewModel2) :
    ViewBindingItem<CellProductItemAboutHeaderBinding>() {
    override val layoutId: Int
        get() = R.layout.cell_product_item_about_header

    /**
     * Any two header items count as the same item; content equality is left to the base class.
     */
    override fun areItemsTheSame(otherItem: AdapterItem): Boolean {
        return otherItem is AboutHeaderItem
    }

    override fun bind(viewBinding: CellProductItemAboutHeaderBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }
}
