package app.binding2

import android.graphics.drawable.Drawable
import android.widget.TextView

class CompoundDrawableTarget(
    @JvmField val textView: TextView,
    @JvmField val startSide: Boolean,
    @JvmField val width: Int,
    @JvmField val height: Int
) : e7.c_2<Drawable?>() {
    override fun d(resource: Drawable, transition: f7.b_2<in Drawable?>?) {
        // setCompoundDrawables draws using the drawable's current bounds, so width and height must
        // be set first.
        resource.setBounds(0, 0, width, height)

        if (startSide) {
            textView.setCompoundDrawables(resource, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, resource, null)
        }
    }

    /**
     * Clearing removes all four compound drawables whichever side was used.
     */
    override fun j(placeholder: Drawable?) {
        if (startSide) {
            textView.setCompoundDrawables(null, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }
}
