/*
 * Builds the ProductInfoBindingBase layout into the given widget each time it is invoked, attaches
 * it there, and returns the binding as Any.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.ProductInfoBindingBase
import com.dorritor.ja.catalogue.view.widget.cmsER.AnnotationERWidget

internal class AnnotationErInflater(
    val context: Context,
    val widget: AnnotationERWidget,
) : () -> Any {
    override fun invoke(): Any = ProductInfoBindingBase.inflate(LayoutInflater.from(context), widget, true)
}
