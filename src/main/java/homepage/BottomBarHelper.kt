package homepage

import android.view.View

/**
 * Slides the bottom bar out of view and back. While [animationsDisabled] is set (the keyboard is
 * up), the bar moves at once instead of animating.
 */
class BottomBarHelper(private val bottomBar: View) {

    var animationsDisabled: Boolean = false

    private var shown = true

    fun hide() {
        if (!shown) return
        shown = false
        moveTo(bottomBar.height.toFloat())
    }

    fun show() {
        if (shown) return
        shown = true
        moveTo(0f)
    }

    /** Ends a running slide at once, leaving the bar where it was heading. */
    fun dismiss() {
        bottomBar.animate().cancel()
        bottomBar.translationY = if (shown) 0f else bottomBar.height.toFloat()
    }

    private fun moveTo(translationY: Float) {
        bottomBar.animate().cancel()
        if (animationsDisabled) {
            bottomBar.translationY = translationY
        } else {
            bottomBar.animate().translationY(translationY).setDuration(ANIMATION_DURATION_MS).start()
        }
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 200L
    }
}
