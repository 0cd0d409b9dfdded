/*
 * Defines a Groupie row for the other-shop cell. bind casts the generic binding to
 * ConstraintBinding and sets the detail view model as its items, and the layout's expressions read
 * the values from there.
 */
package app.product2

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.binding.ConstraintBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class OtherShopItem(
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_item_other_shop

    /**
     * Any two OtherShopItem rows count as equal in content, so the diff never rebinds one for a
     * content change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is OtherShopItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ConstraintBinding
        binding.items = viewModel
    }
}
