/*
 * A list cell that binds the product detail view model into the plds layout and gives its inner
 * optionList an empty adapter. Clicks on that adapter's rows are forwarded through DispatchAdapter
 * with this cell and the value 20.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import app.adapter.AdapterItem
import app.adapter.GroupAdapter
import app.binding.OrderItemBinding
import app.bridge.DispatchAdapter
import app.item.ViewBindingItem
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class ProductPldItem(
    private val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {

    override fun getLayoutId() = R.layout.cell_product_item_plds

    /**
     * Set on every bind and kept for later access; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderItemBinding

    override fun isSameItem(other: AdapterItem) = other is ProductPldItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = (viewBinding as OrderItemBinding)
        this.binding = binding

        // A new empty adapter is made on each bind; nothing is added to it here.
        val adapter = GroupAdapter<AdapterItem>().apply {
            onItemClickListener = DispatchAdapter(this@ProductPldItem, 20)
        }

        binding.apply {
            product = viewModel
            optionList.apply {
                // Turning off nested scrolling lets the inner list move with the outer scroll
                // instead of taking scroll gestures itself.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
        }
    }
}
