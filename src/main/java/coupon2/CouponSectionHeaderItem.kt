/*
 * A section header row showing a title, an index and an optional description. Its id is the
 * title's hash, and isSameAs compares titles only, so headers with equal titles count as the same
 * item for diffing. hasSameContentAs also requires the same index, so an index change rebinds the
 * row in place. The description takes part in neither check. bind queues a one-shot pre-draw task
 * that fits the title into the measured width.
 */
package coupon2

import com.dorritor.my.catalogue.R
import app.binding.DetailTextBinding
import androidx.core.view.OneShotPreDrawListener
import app.binding2.setVisibleState
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

internal class CouponSectionHeaderItem(
    private val title: String,
    private val sectionIndex: Int,
    val description: String
) : BindableItem<DetailTextBinding>() {

    override fun getLayout(): Int =
        R.layout.cell_coupon_section_header

    override fun getId(): Long =
        title.hashCode().toLong()

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? CouponSectionHeaderItem)?.run {
            this.title == this@CouponSectionHeaderItem.title && this.sectionIndex == this@CouponSectionHeaderItem.sectionIndex
        } == true
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? CouponSectionHeaderItem)?.run {
            this.title == this@CouponSectionHeaderItem.title
        } == true
    }

    override fun bind(viewBinding: DetailTextBinding, position: Int) {
        // The listener runs once before the next draw, when measured widths are set; during bind
        // they may still be zero or stale.
        OneShotPreDrawListener.add(viewBinding.root, SectionHeaderWidthUpdater(viewBinding.root, viewBinding)) // to use measured width
        viewBinding.setUnit(title)
        viewBinding.setMinCount(sectionIndex)
        // An empty description hides the description view and leaves the label unset.
        val visible = description.isNotEmpty()
        val titleTextView = viewBinding.couponDescription

        if (visible){
            titleTextView.setVisibleState(true)
            viewBinding.setLabel(description)
        } else {
            titleTextView.setVisibleState(false)
        }
    }
}
