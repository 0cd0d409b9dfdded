/*
 * A list row that binds the product detail view model as the product variable of the flower store
 * header layout.
 */
package app.product2

import app.binding.ProductItemBinding13
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class FlowerStoreHeaderItem(
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ProductItemBinding13>() {
    override fun getLayout(): Int = R.layout.cell_product_item_flower_store_header

    /**
     * Any other FlowerStoreHeaderItem counts as the same item, so the adapter treats two instances
     * as one row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FlowerStoreHeaderItem
    }

    override fun bind(
        viewBinding: ProductItemBinding13,
        position: Int
    ) {
        viewBinding.product = viewModel
    }
}
