package app.catalogue.storefilter

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.my.catalogue.R

/**
 * Pads the list so that it clears the filter type tabs above and the actions below.
 */
@Suppress("unused")
class ListPaddingAdjuster(
    layout: ConstraintLayout,
    private val fragment: StoreListFilterDialog
) : Runnable {
    /**
     * Needs laid-out heights: before layout both heights are 0, leaving only the spacing.
     */
    override fun run() {
        val topPadding = fragment.binding.tlFilterTypes.height +
                fragment.resources.getDimensionPixelOffset(R.dimen.m_spacing)
        val bottomPadding = fragment.binding.llActions.height +
                fragment.resources.getDimensionPixelOffset(R.dimen.m_spacing)
        // Example: tabs 120px, actions 160px, spacing 16px give top 136px and bottom 176px.
        fragment.binding.rvList.setPadding(0, topPadding, 0, bottomPadding)
    }
}
