package app.product2

import android.widget.TextView
import app.binding.ProductCardBinding13

class ProductNameWidthRunnable(
    view: TextView,
    private val binding: ProductCardBinding13
) : Runnable {
    /**
     * Reads measured widths, so it must run after a measure pass. Example: card 300, price 80,
     * badge 40, icon 20 leave 160.
     */
    override fun run() {
        // The name takes whatever width the other views in the card leave free
        binding.nameView.maxWidth =
            binding.cardView.measuredWidth -
                    (binding.priceView.measuredWidth +
                            binding.badgeView.measuredWidth) - binding.iconView.measuredWidth
    }
}
