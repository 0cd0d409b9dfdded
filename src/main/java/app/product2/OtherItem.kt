/*
 * Defines a Groupie row for the "other" product cell. bind casts the generic binding to
 * FiveTextBinding and hands it the detail view model, and the layout's binding expressions do the
 * rendering.
 */
package app.product2

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.binding.FiveTextBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class OtherItem(private val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_item_other

    /**
     * Every OtherItem matches any other in content, so a diff never rebinds it for a content
     * change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is OtherItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as FiveTextBinding
        binding.items = viewModel
    }
}
