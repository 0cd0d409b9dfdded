package app.product2

import adapter.AdapterItem
import androidx.databinding.ViewDataBinding
import app.binding.BaseItemBinding
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R

/**
 * Binds only the shared view model. Any two coupon rows count as equal content, so they are never
 * rebound for content.
 */
class CouponPromotionItem(private val viewModel: ProductDetailViewModel2) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_coupon_promotion_item

    override fun isContentSame(other: AdapterItem): Boolean = other is CouponPromotionItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as BaseItemBinding
        binding.item = viewModel
    }
}
