package coupon2

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import com.dorritor.my.catalogue.R
import gp.e_2
import gp.h
import gp.i_2
import gp.l_2
import app.paging.SpacerItem
import app.coupon2.CouponList2

internal class CouponListBuilder {
    private val adapter = e_2<h>().apply { B() }
    private val detailConstraintSet = ConstraintSet()
    private val noDetailConstraintSet = ConstraintSet()

    lateinit var couponSection: l_2
    lateinit var headerSection: l_2
    lateinit var footerSection: l_2
    lateinit var errorSection: l_2
    lateinit var emptySection: l_2
    lateinit var resources: Resources
    private val noCoupons: List<i_2> = listOf()
    var callback: CouponList2? = null

    /**
     * Each call makes a new section holding one header with index 0 and an empty description.
     */
    private fun createSectionHeader(title: String): l_2 =
        l_2().apply {
            // The f flag stops x() from running more than once on the same section.
            if (!f) {
                f = true
                x()
            }
            C(CouponSectionHeaderItem(title, 0, ""))
        }

    fun addEmptyPlaceholder(section: l_2) {
        // Fills the section with a single spacer item using cell_coupon_empty.
        section.D(listOf(SpacerItem(R.layout.cell_coupon_empty, 1)), true)
    }

    /**
     * Adds spacing above the first position and below the last one. A one-item list gets both.
     */
    class EdgeSpacingDecoration(private val spacing: Int): ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            with(outRect) {
                if (RecyclerView.K(view) == 0) {
                    top = spacing
                }
                // Throws IllegalArgumentException if the RecyclerView has no adapter while offsets
                // are computed.
                if (RecyclerView.K(view) == (parent.adapter ?: throw IllegalArgumentException("RV.adapter should not be null here!")).m() - 1) {
                    bottom = spacing
                }
            }
        }
    }
}
