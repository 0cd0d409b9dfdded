package coupon2

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.dorritor.my.catalogue.R
import app.binding.ProductDetailBinding2
import extensions.getBooleanStateValue
import extensions.loadImage
import gp.i_2
import hp.a_2
import app.coupon3.CouponListBusinessModel
import app.coupon2.CouponViewModel2

internal class CouponItem2(
    val item: CouponListBusinessModel.Coupon,
    val viewModel: CouponViewModel2,
    val constraintSetDetail: ConstraintSet,
    val constraintSetNoDetail: ConstraintSet
) : a_2<ProductDetailBinding2>() {

    override fun e(): Int =
        R.layout.cell_coupon

    override fun r(other: i_2): Boolean {
        // Matches only another CouponItem2 whose coupon equals this one. Any other item type gives
        // false.
        return (other as? CouponItem2)?.run { item == this@CouponItem2.item } == true
    }

    override fun s(other: i_2): Boolean {
        // Compares only memberCouponId, so a coupon with changed details but the same id still
        // matches.
        return (other as? CouponItem2)?.run { item.memberCouponId == this@CouponItem2.item.memberCouponId } == true
    }

    override fun w(viewBinding: ProductDetailBinding2, position: Int) {
        val item = item
        val viewModel = viewModel

        if (item.showingDetails) {
            // The use button shows only for coupons usable in store, and only while refreshState
            // is not true.
            val fontProgress =
                if (item.environments.contains(CouponListBusinessModel.CouponChannel.STORE)
                    && !viewModel.refreshState.getBooleanStateValue()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // This value is written into constraintSetDetail itself, so every holder of that
            // instance sees it until its next bind.
            constraintSetDetail.g(R.id.coupon_use).b.a = fontProgress
            constraintSetDetail.a(viewBinding.rootLayout)
        } else {
            constraintSetNoDetail.a(viewBinding.rootLayout)
        }

        viewBinding.detailState = item
        viewBinding.viewModel = viewModel

        viewBinding.couponImage.loadImage(
            item.imageUrl,
            placeHolderDrawable = R.drawable.coupon_placeholder,
            errorDrawable = R.drawable.coupon_placeholder
        )
    }
}
