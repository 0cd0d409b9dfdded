package coupon2

import com.dorritor.my.catalogue.R
import app.binding.DetailTextBinding
import extensions.setVisibleState
import gp.i_2
import hp.a_2
import app.ui.views.x_2

internal class CouponSectionHeaderItem(
    private val title: String,
    private val sectionIndex: Int,
    val description: String
) : a_2<DetailTextBinding>() {

    override fun e(): Int =
        R.layout.cell_coupon_section_header

    /**
     * The id comes from the title only, so headers with equal titles share an id.
     */
    override fun p(): Long =
        title.hashCode().toLong()

    override fun r(other: i_2): Boolean {
        return (other as? CouponSectionHeaderItem)?.run {
            // Matches only a header with both the same title and the same sectionIndex.
            this.title == this@CouponSectionHeaderItem.title && this.sectionIndex == this@CouponSectionHeaderItem.sectionIndex
        } == true
    }

    override fun s(other: i_2): Boolean {
        return (other as? CouponSectionHeaderItem)?.run {
            // Title alone decides this match. sectionIndex is ignored.
            this.title == this@CouponSectionHeaderItem.title
        } == true
    }

    override fun w(viewBinding: DetailTextBinding, position: Int) {
        x_2.a(viewBinding.e, SectionHeaderWidthUpdater(viewBinding.e, viewBinding)) // to use measured width
        viewBinding.unit = title
        viewBinding.minCount = sectionIndex
        // An empty description hides the view but leaves label with whatever value it had from the
        // last bind.
        val visible = description.isNotEmpty()
        val titleTextView = viewBinding.couponDescription

        if (visible){
            titleTextView.setVisibleState(true)
            viewBinding.label = description
        } else {
            titleTextView.setVisibleState(false)
        }
    }
}
