/*
 * Puts a loaded drawable into an ImageSink; f ignores the drawable it receives and sets the grey
 * rectangle placeholder resource instead.
 */
package app.binding2

import android.graphics.drawable.Drawable
import com.dorritor.my.catalogue.R

class DrawableImageTarget(
    @JvmField val view: ImageSink<Drawable?>
) : e7.f_2<Drawable?>() {
    override fun d(resource: Drawable, transition: f7.b_2<in Drawable?>?) {
        view.setDrawable(resource)
    }

    override fun f(errorDrawable: Drawable?) {
        view.setDrawableResource(R.drawable.placeholder_grey_rectangle)
    }
}
