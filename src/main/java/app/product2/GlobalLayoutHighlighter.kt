package app.product2

import android.view.View
import android.view.ViewTreeObserver
import bindings.ProductBinding
import app.binding.TabbedPagerBinding
import androidx.databinding.ViewDataBinding

class GlobalLayoutHighlighter(
    private val binding: ViewDataBinding,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs on every global layout pass. It sets the label selected when the banner is visible and
     * never clears it. Passing a kind that doesn't match the binding's type throws
     * ClassCastException.
     */
    override fun onGlobalLayout() {
        // kind 0 holds a ProductBinding (the product screen's), any other kind a TabbedPagerBinding
        when {
            kind == 0 -> {
                val binding = binding as ProductBinding

                if (binding.drateLix.layout.visibility == View.VISIBLE) {
                    binding.drateLix.labelView.isSelected = true
                }
                return
            }
            else -> {}
        }
        val binding = binding as TabbedPagerBinding

        if (binding.toolbarContainer.layout.visibility == View.VISIBLE) {
            binding.toolbarContainer.labelView.isSelected = true
        }
    }
}
