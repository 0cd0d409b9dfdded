/*
 * A Groupie cell that shows a CMS product heading. On every bind it sets the root layout's top
 * margin from showPadding, then binds the heading data.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import app.binding.TwoTextBinding4
import app.binding2.dpToPxValue
import app.binding2.setTopMargin
import com.xwray.groupie.databinding.BindableItem
import app.product6.PdpBannerBusinessModel
import com.dorritor.my.catalogue.R

class ProductTitleItem(private val data: PdpBannerBusinessModel.CmsProductHeading, val showPadding: Boolean) : BindableItem<ViewDataBinding>() {

    /**
     * The value is in dp and is converted to pixels with dpToPxValue when applied.
     */
    private val paddingDp = 16

    override fun getLayout() = R.layout.cell_product_title_item

    /**
     * Adds a 16 dp top margin only when showPadding is false.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as TwoTextBinding4).let { binding ->

            if (!showPadding) {
                binding.rootLayout.setTopMargin(dpToPxValue(paddingDp))
            } else {
                // Resetting to zero clears a margin that a recycled view may still carry from an
                // earlier bind.
                binding.rootLayout.setTopMargin(0f)
            }

            binding.item = data
        }
    }
}
