/*
 * Shows a Glide-loaded drawable as the left (startSide true) or right compound drawable of a
 * TextView at width by height pixels; clearing the load removes all four compound drawables of the
 * text view.
 */
package app.binding2

import android.graphics.drawable.Drawable
import android.widget.TextView

class CompoundDrawableTarget(
    @JvmField val textView: TextView,
    @JvmField val startSide: Boolean,
    @JvmField val width: Int,
    @JvmField val height: Int
) : com.bumptech.glide.request.target.CustomTarget<Drawable?>() {
    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?) {
        // Bounds must be set here because setCompoundDrawables, unlike its WithIntrinsicBounds
        // form, draws the drawable with whatever bounds it already has.
        resource.setBounds(0, 0, width, height)

        if (startSide) {
            textView.setCompoundDrawables(resource, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, resource, null)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (startSide) {
            textView.setCompoundDrawables(null, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }
}
