/*
 * Shows target's popup beside an anchor, but only if balloon.i(view) passes. It first schedules an
 * optional delayed post, then measures the layout and sizes the popup. Finally it calls
 * showAsDropDown with offsets computed from target's size.
 */
package balloon

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatch.ActionRunnable

class ShowAboveRunnable(
    val balloon: Balloon,
    val view: View,
    private val anchorViews: Array<View>,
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
        // A value of -1 skips the delayed post; any other value is the delay in milliseconds.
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
       // Both specs of 0 are UNSPECIFIED, so the root gets its natural size before frameWidth and
       // frameHeight are taken.
       binding.a.measure(0, 0)

       val frameWidth = balloon.q()
       val frameHeight = balloon.o()

       val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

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
            // With q() 200, o() 100, an anchor height of 40 and zero offsets, x is -200 and y is
            // -70. Under PopupWindow's default start alignment in a left-to-right layout, the
            // popup then ends at the anchor's left edge and is centred on its height.
            target.d.showAsDropDown(
                anchor, -target.q() + this@ShowAboveRunnable.offsetX,
                -(target.o() / 2) - anchor.measuredHeight / 2 + this@ShowAboveRunnable.offsetY)
        }
    }
}
