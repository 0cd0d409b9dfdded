package coupon2

import com.dorritor.my.catalogue.R
import app.binding.ImageItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Shows a fixed layout. Binding sets no data and only calls H().
 */
internal class CouponPlaceholderItem : BindableItem<ImageItemBinding>() {
    override fun e(): Int =
        R.layout.cell_coupon_placeholder

    override fun w(viewBinding: ImageItemBinding, position: Int) {
        viewBinding.H()
    }
}
