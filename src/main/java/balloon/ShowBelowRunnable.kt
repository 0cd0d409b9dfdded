/*
 * Follows the same steps as ShowAboveRunnable and differs only in where showAsDropDown places
 * target's popup relative to the anchor.
 */
package balloon

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatch.ActionRunnable

class ShowBelowRunnable(
    val balloon: Balloon,
    private val view: View,
    val anchorViews: Array<View>,
    private val target: Balloon,
    private val anchor: View,
    private val offsetX: Int,
    private val offsetY: Int
) : Runnable {
    override fun run() {
        if (!balloon.i(view)) {
            return
        }

        balloon.f = true
        val autoDismissDuration = balloon.b.H
        // -1 means no delayed post; other values give the delay in milliseconds.
        if (autoDismissDuration != -1L) {
            balloon.p.value.postDelayed(balloon.q.value, autoDismissDuration)
        }
        val isNormalDirection =
            balloon.r()
        val binding = balloon.binding
        val textView = binding.balloonText
        val textFrame = binding.balloonCard
        if (isNormalDirection) {
            balloon.w(textFrame)
        } else {
            balloon.t(textView, textFrame)
        }
        // Measuring with UNSPECIFIED specs gives the root its natural size before the sizes below
        // are read.
        binding.a.measure(0, 0)

        val frameWidth = balloon.q()
        val frameHeight = balloon.o()

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        balloon.d.run {
            setWidth(frameWidth)
            setHeight(frameHeight)

            textView.layoutParams = params

            Balloon.e(balloon, view)
            balloon.s()
            Balloon.d(balloon)

            val anchorList = anchorViews.copyOf()

            Balloon.a(balloon)
            binding.b.post(ActionRunnable(balloon, 20))
            // x centres the popup on the anchor before the multiplier: an anchor width of 100 and
            // q() of 200 give 50 - 100 + offsetX, which is -50 at zero offset, and target.b.R then
            // scales that sum. y is offsetY alone.
            target.d.showAsDropDown(anchor, ((anchor.measuredWidth / 2) - target.q() / 2 + this@ShowBelowRunnable.offsetX) * target.b.R, this@ShowBelowRunnable.offsetY)
        }
    }
}
