package app.product2

import android.view.View
import android.view.ViewTreeObserver
import app.binding.ProductDetailBinding7
import app.binding.TabbedPagerBinding
import h1.v_2

class GlobalLayoutHighlighter(
    private val binding: v_2,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs on every global layout pass. It sets the tab selected when the indicator is visible and
     * never clears it. Passing a kind that doesn't match the binding's type throws
     * ClassCastException.
     */
    override fun onGlobalLayout() {
        // kind 0 holds a ProductDetailBinding7, any other kind a TabbedPagerBinding
        when {
            kind == 0 -> {
                val binding = binding as ProductDetailBinding7

                if (binding.ov.indicator.visibility == View.VISIBLE) {
                    binding.ov.tabView.isSelected = true
                }
                return
            }
            else -> {}
        }
        val binding = binding as TabbedPagerBinding

        if (binding.toolbarContainer.indicator.visibility == View.VISIBLE) {
            binding.toolbarContainer.tabView.isSelected = true
        }
    }
}
