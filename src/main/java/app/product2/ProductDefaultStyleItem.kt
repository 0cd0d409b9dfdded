/*
 * A Groupie cell that shows one DefaultStyleItem2 in the default-styling layout, bound together
 * with the shared product detail view model.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.ImageItemBinding2
import com.xwray.groupie.databinding.BindableItem
import app.product5.ProductDetailViewModel2
import app.product6.DefaultStyleItem2
import com.dorritor.my.catalogue.R

class ProductDefaultStyleItem(
    private val item: DefaultStyleItem2,
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_item_default_styling

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // The cast is unchecked, so the layout must produce an ImageItemBinding2; any other
        // binding type throws ClassCastException here.
        val binding = (viewBinding as ImageItemBinding2)
        binding.viewModel = viewModel
        binding.item = item
    }
}
