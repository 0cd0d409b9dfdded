/*
 * A Groupie cell that binds one StylingItem, its ContentType and the shared product detail view
 * model into the default-stylings layout.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.ImageModelBinding
import com.xwray.groupie.databinding.BindableItem
import app.product5.ProductDetailViewModel2
import app.product6.ContentType
import app.product6.StylingItem
import com.dorritor.my.catalogue.R

class ProductDefaultStylingItem(
    private val item: StylingItem,
    private val viewModel: ProductDetailViewModel2,
    private val type: ContentType
) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_item_default_stylings

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // The cast is unchecked, so the layout must produce an ImageModelBinding; the view model,
        // item and type go to the media, primary and secondary variables.
        val binding = (viewBinding as ImageModelBinding)
        binding.media = viewModel
        binding.primary = item
        binding.secondary = type
    }
}
