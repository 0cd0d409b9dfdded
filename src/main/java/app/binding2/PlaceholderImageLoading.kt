package app.binding2

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * The tile form: the image at url, with the placeholder drawable resource shown while it loads.
 */
@JvmName("loadImageWithPlaceholder")
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    loadImage(url, placeholderResId = placeholder, usePlaceholderRes = true)
}
