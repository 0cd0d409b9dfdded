/*
 * Per-tick timer callback. Before the final tick it slides the QR container down as the ticks
 * advance. At tick 40 it restores the saved window brightness and ends the timer.
 */
package app.payment.dialog

import android.widget.FrameLayout
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import app.binding2.dpToPx

class ScreenTimerAction(private val fragment: PaymentCardFragment) : (Long) -> Unit {

    override fun invoke(it: Long) {
        // Only an exact match ends the timer, so ticks past 40 go back to moving the margin.
        if (it == 40L) {
            val maxBrightness = PaymentCardFragment.MAX_BRIGHTNESS
            val step = fragment.previousBrightness
            val window = fragment.requireActivity().window
            val windowAttributes = window.attributes
            windowAttributes.screenBrightness = step
            window.attributes = windowAttributes

            fragment.onTimerFinished()
        } else {
            val params = fragment.binding.qrCodeContainer.layoutParams as FrameLayout.LayoutParams
            // The tick is used as a dp value, converted to pixels and halved. On a screen where
            // 10dp is 30px, tick 10 gives a 15px margin.
            params.topMargin = it.dpToPx().toInt() / 2
            fragment.binding.qrCodeContainer.layoutParams = params
            fragment.binding.qrCodeContainer.invalidate()
        }
    }
}
