/*
 * Caps the user-style name view's maximum width at the root's measured width minus five sibling
 * widths, e.g. a root of 360 with siblings totalling 200 leaves 160.
 */
package app.renleria

import android.view.View
import app.binding.UserStylingItemBinding

class UserStyleNameWidthAdjuster(private val binding: UserStylingItemBinding) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.apply {
            nameView.maxWidth =
                    rootView.measuredWidth - firstView.measuredWidth -
                            secondView.measuredWidth - thirdView.measuredWidth -
                            fourthView.measuredWidth - lastView.measuredWidth
        }
    }
}
