/*
 * Builds the CartItemBinding3 layout into the TextERWidget each time it is invoked, attaches it,
 * and returns the binding.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.CartItemBinding3
import com.dorritor.ja.catalogue.view.widget.cmsER.TextERWidget

class TextErInflater(
    val context: Context,
    val widget: TextERWidget
) : () -> Any {
    override fun invoke(): Any = CartItemBinding3.inflate(LayoutInflater.from(context), widget, true )
}
