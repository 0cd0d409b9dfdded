/*
 * Groupie cell for the store selection row, binding the product view model to the store select
 * layout.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.ViewTextPairBinding
import com.xwray.groupie.Item
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class StoreSelectItem(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = layoutId

    val layoutId: Int
        get() {
            return R.layout.cell_product_item_store_select
        }

    /**
     * Every StoreSelectItem matches every other, so the adapter treats it as one item whatever
     * view model it holds.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is StoreSelectItem)
    }
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as ViewTextPairBinding).let { binding ->
            binding.items = viewModel
        }
    }

}
