/*
 * Wraps a platform BackEvent by copying four values, read through a_2.a, into the touch position,
 * progress and swipe edge once at construction, and prints them in toString.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int
    init {
        val pulse = a_2.a
        val x = pulse.d(backEvent)
        val y = pulse.e(backEvent)
        val p = pulse.b(backEvent)
        val s = pulse.c(backEvent)
        touchX = x
        touchY = y
        progress = p
        swipeEdge = s
    }

    override fun toString(): String {
        // The result looks like BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5,
        // swipeEdge=0}.
        return b_2.appendIntAndChar(/* builder = */ StringBuilder("BackEventCompat{touchX=").append(touchX)
                .append(", touchY=").append(touchY)
                .append(", progress=").append(progress)
                .append(", swipeEdge="), /* value = */ swipeEdge, /* suffix = */ '}')
    }
}
