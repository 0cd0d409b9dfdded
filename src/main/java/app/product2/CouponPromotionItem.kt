/*
 * Defines a Groupie row for the coupon promotion cell. bind casts the generic binding to
 * BaseItemBinding and sets the detail view model as its item, which the layout's expressions read.
 */
package app.product2

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.binding.BaseItemBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class CouponPromotionItem(private val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_coupon_promotion_item

    /**
     * Any two coupon rows count as equal in content, so the diff never rebinds one for a content
     * change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is CouponPromotionItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as BaseItemBinding
        binding.item = viewModel
    }
}
