/*
 * Groupie cell for one store's inventory row, binding the product view model and that row to the
 * store inventory layout.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.ProgressItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.product5.ProductDetailViewModel2
import app.product6.StoreInventoryItem
import com.dorritor.my.catalogue.R

class InventoryStoreItem(val viewModel: ProductDetailViewModel2, val inventoryListener: StoreInventoryItem?) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_product_item_store_inventory
    }

    /**
     * Any two InventoryStoreItems count as the same item, so an adapter diff cannot tell rows
     * apart by store.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is InventoryStoreItem)
    }
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as ProgressItemBinding).let { binding ->
            binding.setModel(viewModel)
            // The cast assumes the store inventory layout generates a ProgressItemBinding.
            binding.setInventoryItem(inventoryListener)
        }
    }

}
