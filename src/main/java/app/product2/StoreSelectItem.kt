package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.ViewTextPairBinding
import app.group.AdapterItem
import app.product5.ProductDetailViewModel2
import app.viewbinding.ViewBindingItem
import com.dorritor.my.catalogue.R

class StoreSelectItem(val viewModel: ProductDetailViewModel2) : ViewBindingItem() {

    override val layoutId: Int
        get() {
            return R.layout.cell_product_item_store_select
        }

    /**
     * Every StoreSelectItem matches every other, regardless of view model.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return (other is StoreSelectItem)
    }
    /**
     * The layout binding must be a ViewTextPairBinding, or the cast throws.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as ViewTextPairBinding).let { binding ->
            binding.items = viewModel
        }
    }

}
