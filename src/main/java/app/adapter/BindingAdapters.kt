package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding2.animateVisibility
import app.binding2.setBarcodeImage
import app.binding2.setBarcodeText
import app.binding2.setHtmlText

/**
 * The binding adapters of app.binding2 in the form the generated card bindings call them: the view
 * first, then the bound values. A null code or number leaves the view as it is.
 */
object BindingAdapters {
    /** Draws the barcode of code, width by height pixels. */
    @JvmStatic
    fun loadIcon(view: ImageView, code: String?, width: Int, height: Int) {
        if (code != null) view.setBarcodeImage(code, width, height)
    }

    /** Shows the barcode number in groups. */
    @JvmStatic
    fun setLabel(view: TextView, barcode: String?) {
        if (barcode != null) view.setBarcodeText(barcode)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean, duration: Int?, delay: Int?) =
        view.animateVisibility(visible, duration, delay)

    @JvmStatic
    fun bindText(view: TextView, html: String?) = view.setHtmlText(html)

    /** Gives the view the same margin, in pixels, on all four sides. */
    @JvmStatic
    fun setMargin(view: View, margin: Float) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt())
            view.layoutParams = layoutParams
        }
    }

    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
