/*
 * A Groupie list item that binds a CMS image-plus-text banner and the product detail view model
 * into the cell_product_image_plus_text layout. It also sets the container's top margin from
 * compact and padding, and colors the price text.
 */
package app.product2

import app.binding.ProductCardBinding19
import app.binding2.dpToPxValue
import app.binding2.setTopMargin
import app.product5.ProductDetailViewModel2
import app.product6.PdpBannerBusinessModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class ImagePlusTextItem(
    val data: PdpBannerBusinessModel.CmsImagePlusText,
    val viewModel: ProductDetailViewModel2,
    val compact: Boolean,
    val padding: Int,
) : BindableItem<ProductCardBinding19>() {
    override fun getLayout(): Int {
        return R.layout.cell_product_image_plus_text
    }

    override fun bind(bindings: ProductCardBinding19, position: Int) {
        val context = bindings.root.context
        bindings.status = data
        bindings.item = viewModel
        // The top margin is 0 when compact, else padding, which is given in dp and converted to
        // pixels.
        bindings.container.setTopMargin(if (compact) 0f else dpToPxValue(padding))
        bindings.apply {
            // data.headColor is used as a color resource id; Context.getColor resolves it against
            // the current theme and throws if no such color resource exists.
            priceView.setTextColor(context.getColor(data.headColor))
        }

    }

}
