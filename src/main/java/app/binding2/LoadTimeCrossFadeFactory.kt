package app.binding2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition

/**
 * Cross-fades an image only when it took a noticeable time to arrive, counted from loadStart (a
 * System.currentTimeMillis() value); an image that is there at once appears without a fade.
 */
class LoadTimeCrossFadeFactory(private val loadStart: Long) : DrawableCrossFadeFactory(FADE_MILLIS, true) {
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> =
        if (System.currentTimeMillis() - loadStart < INSTANT_MILLIS) {
            NoTransition.get()
        } else {
            super.build(dataSource, isFirstResource)
        }

    companion object {
        const val INSTANT_MILLIS = 100L
        const val FADE_MILLIS = 300
    }
}
