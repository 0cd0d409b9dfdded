/*
 * Resets the vertical padding of the content view according to how many items the adapter holds.
 */
package app.daldatix

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.my.catalogue.R

class SectionPaddingUpdater(
        layout: ConstraintLayout,
        private val fragment: StoreSkuDialog) : Runnable {

    override fun run() {
        // Any count other than one, two or three leaves the current padding unchanged.
        when (fragment.adapter.items.size) {
            1, 2 -> {
                val top = fragment.resources.getDimensionPixelOffset(R.dimen.l_spacing)
                val bottom = fragment.resources.getDimensionPixelOffset(R.dimen.m_spacing)
                fragment.binding.contentView.setPadding(0, top, 0, bottom)
            }
            3 -> {
                // The top and bottom view heights are added here, so this branch needs those views
                // already laid out to get non-zero values.
                val top = fragment.binding.topView.height + fragment.resources.getDimensionPixelOffset(R.dimen.l_spacing)
                val bottom = fragment.binding.bottomView.height + fragment.resources.getDimensionPixelOffset(R.dimen.m_spacing)
                fragment.binding.contentView.setPadding(0, top, 0, bottom)
            }
        }
    }
}
