/*
 * Runnable that shows a balloon once its anchor can take it. It marks the balloon as shown and
 * schedules auto-dismiss. It binds either the card or the text, measures the content and sizes the
 * popup window. Then it wires layout, views and listeners, posts the start animation and shows
 * popupBalloon's window above anchorView.
 */
package balloon

import android.view.View
import android.widget.FrameLayout

class BalloonShowTask(
        private val balloon: Balloon,
        private val anchor: View,
        private val anchorViews: Array<View>,
        private val popupBalloon: Balloon,
        private val anchorView: View,
        private val xOffset: Int,
        private val yOffset: Int
) : Runnable {
    override fun run() {
        if (balloon.isShowable(anchor)) {
            val builder = balloon.builder

            balloon.isShown = true
            val autoDismissDelay = builder.autoDismissTime
            // -1 turns auto-dismiss off. Any other value posts dismissRunnable after that many
            // milliseconds.
            if (autoDismissDelay != -1L) {
                balloon.handler.postDelayed(balloon.dismissRunnable, autoDismissDelay)
            }

            val binding = balloon.binding
            if (balloon.hasCard()) {
                balloon.bindCard(binding.balloonCard)
            } else {
                balloon.bindText(binding.balloonText, binding.balloonCard)
            }
            // A measure spec of 0 is UNSPECIFIED, so the root is measured with no size limit
            // before the window size is set.
            binding.root.measure(0, 0)

            val popupWindow = balloon.popupWindow
            popupWindow.width = balloon.contentWidth()
            popupWindow.height = balloon.contentHeight()
            binding.balloonText.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            balloon.attachToAnchor(anchor)
            balloon.updateLayout()
            balloon.configureViews()
            balloon.initializeListeners()
            // Posting runs the animation after the current message, once the content has been
            // attached and laid out.
            binding.balloonContent.post { balloon.startAnimation() }

            // x = (anchor width / 2 - content width / 2 + xOffset) * layoutDirectionFactor. With
            // an anchor of 100, content of 60 and offset 0, that gives 20. y lifts the window by
            // content and anchor height: 40 + 30 gives -70.
            val self: Balloon = popupBalloon
            // centered horizontally on the anchor and placed above it
            self.popupWindow.showAsDropDown(
                    (anchorView),
                    (anchorView.measuredWidth / 2 - (self.contentWidth() / 2) + xOffset) * self.builder.layoutDirectionFactor,
                    (-(self.contentHeight()) - anchorView.measuredHeight + yOffset)
            )

        }
    }
}
