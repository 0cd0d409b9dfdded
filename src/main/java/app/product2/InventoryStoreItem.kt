package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.ProgressItemBinding
import app.group.AdapterItem
import app.product5.ProductDetailViewModel2
import app.product6.StoreInventoryItem
import app.viewbinding.ViewBindingItem
import com.dorritor.my.catalogue.R

class InventoryStoreItem(val viewModel: ProductDetailViewModel2, val inventoryListener: StoreInventoryItem?) : ViewBindingItem() {

    override val layoutId: Int
        get() {
            return R.layout.cell_product_item_store_inventory
        }

    /**
     * Any two InventoryStoreItems count as the same item, whatever their view model or listener.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return (other is InventoryStoreItem)
    }
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as ProgressItemBinding).let { binding ->
            binding.viewModel = viewModel
            // A null listener is passed to the binding as null.
            binding.inventoryListener = inventoryListener
        }
    }

}
