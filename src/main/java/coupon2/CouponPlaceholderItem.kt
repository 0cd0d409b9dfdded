package coupon2

import com.dorritor.my.catalogue.R
import app.binding.ImageItemBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Shows a fixed layout. Binding sets no data and only calls executePendingBindings().
 */
internal class CouponPlaceholderItem : BindableItem<ImageItemBinding>() {
    override fun getLayout(): Int =
        R.layout.cell_coupon_placeholder

    override fun bind(viewBinding: ImageItemBinding, position: Int) {
        viewBinding.executePendingBindings()
    }
}
