/*
 * A list row for the i-mark layout that binds three values into one binding: the text layout data,
 * the product view model and the promotional message as detail state.
 */
package app.product2

import app.binding.ImageTextBinding4
import app.cms.layout.TextLayoutData
import app.product5.ProductDetailViewModel2
import app.product6.CmsPromotionalMessage2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class IMarkItem(
    private val data: TextLayoutData,
    private val productViewModel: ProductDetailViewModel2,
    private val modalData: CmsPromotionalMessage2
) : BindableItem<ImageTextBinding4>() {
    override fun getLayout(): Int = R.layout.cell_i_mark_item

    /**
     * Identity is by type alone, so any two IMarkItem instances match during diffing.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is IMarkItem
    }

    override fun bind(
        viewBinding: ImageTextBinding4,
        position: Int
    ) {
        viewBinding.contentViewModel = data
        viewBinding.productItem = productViewModel
        viewBinding.detailState = modalData
        // Evaluates the three variables at once instead of on the next frame, so the row shows its
        // values as soon as it is bound.
        viewBinding.executePendingBindings()
    }
}
