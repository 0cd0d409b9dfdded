package coupon2

import com.dorritor.my.catalogue.R
import app.binding.ImageItemBinding
import hp.a_2

/**
 * Shows a fixed layout. Binding sets no data and only calls H().
 */
internal class CouponPlaceholderItem : a_2<ImageItemBinding>() {
    override fun e(): Int =
        R.layout.cell_coupon_placeholder

    override fun w(viewBinding: ImageItemBinding, position: Int) {
        viewBinding.H()
    }
}
