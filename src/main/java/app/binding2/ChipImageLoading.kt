package app.binding2

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads a chip image sized for [size]. Without [requestOptions] this is the plain loadImage with
 * [errorDrawable] as its error image; with them, they are applied to the request as well.
 */
fun ImageView.loadImage(url: String?, requestOptions: RequestOptions?, size: ProductImageType?, @DrawableRes errorDrawable: Int?) {
    if (requestOptions == null) {
        loadImage(url = url, size = size, errorResId = errorDrawable)
    } else {
        val request = Glide.with(this).load(if (url.isNullOrEmpty()) null else buildImageUrl(url, size, context)).apply(requestOptions)
        (if (errorDrawable != null) request.error(errorDrawable) else request).into(this)
    }
}

/**
 * Loads a colour chip image sized for [productImageType]. With [applyBlurEffect] the chip is drawn
 * blurred where the platform offers render effects (Android 12 and later); otherwise it is drawn
 * plain.
 */
fun ImageView.loadImage(imageUrl: String?, productImageType: ProductImageType?, applyBlurEffect: Boolean) {
    loadImage(url = imageUrl, size = productImageType)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(
            if (applyBlurEffect) RenderEffect.createBlurEffect(CHIP_BLUR_RADIUS, CHIP_BLUR_RADIUS, Shader.TileMode.CLAMP) else null
        )
    }
}

/** The blur radius of a blurred colour chip, in pixels. */
private const val CHIP_BLUR_RADIUS = 8f
