/*
 * A Groupie row for one coupon that switches its layout between a detail and a no-detail
 * constraint set. For diffing, identity is the member coupon id and content is equality of the
 * whole item. A changed item with the same id is therefore rebound rather than replaced. bind
 * chooses the constraint set from showingDetails and sets the use-button visibility. It then hands
 * the item and the view model to the data binding and loads the image, with the placeholder used
 * both while loading and on error.
 */
package coupon2

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.dorritor.my.catalogue.R
import app.binding.ProductDetailBinding2
import app.binding2.getBooleanStateValue
import app.binding2.loadImage
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.coupon3.CouponListBusinessModel
import app.coupon2.CouponViewModel2
import app.coupon2.showingDetails

internal class CouponItem2(
    val item: CouponListBusinessModel.Item,
    val viewModel: CouponViewModel2,
    val constraintSetDetail: ConstraintSet,
    val constraintSetNoDetail: ConstraintSet
) : BindableItem<ProductDetailBinding2>() {

    override fun getLayout(): Int =
        R.layout.cell_coupon

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? CouponItem2)?.run { item == this@CouponItem2.item } == true
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? CouponItem2)?.run { item.memberCouponId == this@CouponItem2.item.memberCouponId } == true
    }

    override fun bind(viewBinding: ProductDetailBinding2, position: Int) {
        val item = item
        val viewModel = viewModel

        if (item.showingDetails) {
            // The coupon_use view is visible only for coupons that list the STORE channel and only
            // while refreshState reads false. A STORE coupon during a refresh gets GONE.
            val fontProgress =
                if (item.environments.contains(CouponListBusinessModel.CouponChannel.STORE)
                    && !viewModel.refreshState.getBooleanStateValue()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The visibility is written into constraintSetDetail itself, so every detailed bind
            // must set it again before applyTo.
            constraintSetDetail.getConstraint(R.id.coupon_use).propertySet.visibility = fontProgress
            constraintSetDetail.applyTo(viewBinding.rootLayout)
        } else {
            constraintSetNoDetail.applyTo(viewBinding.rootLayout)
        }

        viewBinding.setDetailState(item)
        viewBinding.setViewModel(viewModel)

        viewBinding.couponImage.loadImage(
            item.imageUrl,
            placeholder = R.drawable.coupon_placeholder,
            error = R.drawable.coupon_placeholder
        )
    }
}
