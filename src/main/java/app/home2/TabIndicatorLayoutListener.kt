/*
 * On each global layout, selects the footer label while the footer hint is visible; otherwise the
 * label is left unchanged.
 */
package app.home2

import android.view.View
import android.view.ViewTreeObserver
import app.binding.TabPagerBinding

class TabIndicatorLayoutListener(
    private val binding: TabPagerBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val target = binding
        if (target.footer.hint.visibility == View.VISIBLE) {
            target.footer.label.isSelected = true
        }
    }
}
