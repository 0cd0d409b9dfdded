package app.product2

import android.text.style.ClickableSpan
import android.view.View

/**
 * The link part of a row's message: a tap goes to the row's click listener.
 */
class ImageTextItemLink(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
