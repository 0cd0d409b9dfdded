/*
 * Run once before drawing, this gives the title whatever width the root has left after the value
 * text and the divider, each counted with its start margin.
 */
package coupon2

import android.view.View
import app.binding.DetailTextBinding
import app.binding2.marginLayoutParams

internal class SectionHeaderWidthUpdater(
    view: View,
    val binding: DetailTextBinding
) : Runnable {
    override fun run() {
        binding.apply {
            val leftWidth = valueText.measuredWidth + (valueText.marginLayoutParams?.marginStart ?: 0)
            val dividerWidth = divider.measuredWidth + (divider.marginLayoutParams?.marginStart ?: 0)
            // For example, a root of 1000 px, a value text of 200 + 16 and a divider of 1 + 16
            // leave 767.
            setMaxCount(root.measuredWidth - leftWidth - dividerWidth)
        }
    }
}
