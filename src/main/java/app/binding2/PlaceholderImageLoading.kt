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

/**
 * The image at url, with the placeholder drawable resource shown while it loads and the error
 * drawable resource when it fails.
 */
@JvmName("loadImageWithPlaceholderAndError")
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    loadImage(url, placeholderResId = placeholder, errorResId = error, usePlaceholderRes = true)
}
