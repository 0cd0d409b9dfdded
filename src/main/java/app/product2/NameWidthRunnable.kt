/*
 * When run, caps the label's width at the root's measured width minus the left image's, for
 * example 300 − 48 = 252 px.
 */
package app.product2

import android.widget.TextView
import app.binding.TextImageBinding

class NameWidthRunnable(
    view: TextView,
    private val binding: TextImageBinding
) : Runnable {
    override fun run() {
        binding.labelText.maxWidth = binding.root.measuredWidth -
                binding.leftImage.measuredWidth
    }
}
