/*
 * A ticker row that binds a CMS ticker and the detail view model. It colours the background and
 * the label from the ticker's colour resources, and its flags and label alignment depend on
 * whether the variant is WITH_LINK.
 */
package app.product2

import android.view.Gravity
import app.binding.ActionBarBindingBase
import app.product5.ProductDetailViewModel2
import app.product6.LinkMode
import app.product6.PdpBannerBusinessModel
import hp.a_2
import com.dorritor.my.catalogue.R

class ProductTickerItem(
    val data: PdpBannerBusinessModel.CmsTicker,
    val viewModel: ProductDetailViewModel2
) : a_2<ActionBarBindingBase>() {
    override fun e() = R.layout.cell_product_ticker

    override fun w(viewBinding: ActionBarBindingBase, position: Int) {
        viewBinding.apply {
            val context = e.context
            viewState = data
            item = viewModel
            // Closable tickers set enable, and WITH_LINK variants set selected, so the layout can
            // show or hide the matching controls.
            enable = data.closable
            val variant = data.variant
            selected = variant == LinkMode.WITH_LINK
            e.setBackgroundColor(context.getColor(data.tickerColor))
            label.apply {
                setTextColor(context.getColor(data.tickerTextColor))
                // For example, a WITH_LINK ticker start-aligns its label, while any other variant
                // centres the label horizontally.
                gravity = if (variant == LinkMode.WITH_LINK) Gravity.START else Gravity.CENTER_HORIZONTAL
            }
        }
    }
}
