package app.binding2

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dorritor.my.catalogue.R
import com.github.chrisbanes.photoview.PhotoViewAttacher

/**
 * Loads a product image of the given type with the grey placeholder and the no-image fallback.
 * With enableZooming the image can be pinched and double-tapped to zoom. onSelected receives
 * whether the image loaded.
 */
fun ImageView.loadImage(
    url: String?,
    type: ProductImageType,
    enableZooming: Boolean,
    onSelected: (Boolean) -> Unit
) {
    if (enableZooming) {
        PhotoViewAttacher(this).isZoomable = true
    }
    loadImageInto(
        url,
        null,
        type,
        type,
        R.drawable.placeholder_grey_rectangle,
        ContextCompat.getDrawable(context, R.drawable.ic_noimage),
        false,
        false,
        true,
        false,
        false,
        true,
        onSelected
    )
}
