/*
 * Holds a Groupie adapter, a detail and a no-detail constraint set, and sections for coupons,
 * header, footer, error and empty states. It also has helpers that create titled sections and fill
 * a section with an empty-state spacer. The lateinit sections and resources throw if read before
 * they are assigned. EdgeSpacingDecoration adds the given spacing above the first adapter item and
 * below the last one.
 */
package coupon2

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import app.paging.SpacerItem
import app.coupon2.CouponList

internal class CouponListBuilder {
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val detailConstraintSet = ConstraintSet()
    private val noDetailConstraintSet = ConstraintSet()

    lateinit var couponSection: Section
    lateinit var headerSection: Section
    lateinit var footerSection: Section
    lateinit var errorSection: Section
    lateinit var emptySection: Section
    lateinit var resources: Resources
    private val noCoupons: List<Item<*>> = listOf()
    var callback: CouponList? = null

    /**
     * With hide-when-empty set, the section shows nothing, not even its header, until it holds
     * items. The header gets index 0 and an empty description, so its description view is hidden.
     */
    fun createSectionHeader(title: String): Section =
        Section().apply {
            // Hidden while it holds nothing but its header.
            setHideWhenEmpty(true)
            setHeader(CouponSectionHeaderItem(title, 0, ""))
        }

    fun addEmptyPlaceholder(section: Section) {
        // Replaces whatever the section held with a single spacer row, with move detection on.
        section.update(listOf(SpacerItem(R.layout.cell_coupon_empty, 1)), true)
    }

    class EdgeSpacingDecoration(private val spacing: Int): ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            with(outRect) {
                // Position 0 gets top spacing and position itemCount - 1 gets bottom spacing, so a
                // single item gets both.
                if (parent.getChildAdapterPosition(view) == 0) {
                    top = spacing
                }
                // Throws if the RecyclerView has no adapter when offsets are requested.
                if (parent.getChildAdapterPosition(view) == (parent.adapter ?: throw IllegalArgumentException("RV.adapter should not be null here!")).itemCount - 1) {
                    bottom = spacing
                }
            }
        }
    }
}
