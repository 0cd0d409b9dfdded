/*
 * Builds the ProductDetailBinding13 layout into the ImagePlusTextERWidget each time it is invoked,
 * attaches it, and returns the binding as Any.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.ProductDetailBinding13
import com.dorritor.ja.catalogue.view.widget.cmsER.ImagePlusTextERWidget

class ImagePlusTextErInflater(
    val context: Context,
    val widget: ImagePlusTextERWidget,
) : () -> Any {
    override fun invoke(): Any = ProductDetailBinding13.inflate(LayoutInflater.from(context), widget, true)
}
