/*
 * Sets the tile image's scale type: true shows the whole image with FIT_CENTER, and false fills
 * the view with CENTER_CROP.
 */
package app.productlist2

import android.widget.ImageView
import app.binding.ImageTileBinding

class ImageScaleTypeToggle(private val binding: ImageTileBinding) :
    (Boolean) -> Unit {
    override fun invoke(fitCenter: Boolean) {
        if (fitCenter) {
            binding.mImage.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            binding.mImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
