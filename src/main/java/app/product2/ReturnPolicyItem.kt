/*
 * A list row that binds the product detail view model as the price model of the return policy
 * layout.
 */
package app.product2

import app.binding.SingleLabelBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ReturnPolicyItem(
    private val viewModel: ProductDetailViewModel2
) : BindableItem<SingleLabelBinding>() {
    override fun getLayout(): Int = R.layout.cell_product_item_return_policy

    /**
     * Matches any other ReturnPolicyItem, so at most one such row is told apart by the adapter.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ReturnPolicyItem
    }

    override fun bind(
        viewBinding: SingleLabelBinding,
        position: Int
    ) {
        viewBinding.priceModel = viewModel
    }
}
