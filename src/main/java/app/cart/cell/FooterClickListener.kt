package app.cart.cell

import android.view.View

/**
 * Taps on the cart footer's coupon row: each tap flips the row between chosen and not chosen,
 * which its selected state (and so its look) shows.
 */
class FooterClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.isSelected = !view.isSelected
    }
}
