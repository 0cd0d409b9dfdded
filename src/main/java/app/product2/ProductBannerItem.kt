/*
 * A banner row that binds a CMS link and the detail view model into the banner cell. It separates
 * the banner from the one above with a top margin.
 */
package app.product2

import app.binding.ThumbnailBinding3
import app.binding2.dpToPxValue
import app.binding2.setTopMargin
import app.product5.ProductDetailViewModel2
import app.product6.PdpBannerBusinessModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class ProductBannerItem(
    val data: PdpBannerBusinessModel.CmsLink,
    val viewModel: ProductDetailViewModel2,
    val isLast: Boolean,
    val marginPx: Int
) : BindableItem<ThumbnailBinding3>() {
    override fun getLayout() = R.layout.cell_product_banner
    override fun bind(viewBinding: ThumbnailBinding3, position: Int) {
        viewBinding.apply {
            viewState = data
            item = viewModel
            // A banner that is not last gets marginPx passed through dpToPxValue, so 8 becomes the
            // pixel size of 8 dp; the last banner gets a zero top margin.
            if (!isLast) container.setTopMargin(marginPx.dpToPxValue()) else container.setTopMargin(0.dpToPxValue())
        }
    }
}
