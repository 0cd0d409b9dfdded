/*
 * Builds the SelectableItemBinding3 layout into the ButtonERWidget each time it is invoked,
 * attaches it, and returns the binding.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.SelectableItemBinding3
import com.dorritor.ja.catalogue.view.widget.cmsER.ButtonERWidget

class ButtonErInflater(
    val context: Context,
    val widget: ButtonERWidget,
) : () -> Any {
    override fun invoke(): Any = SelectableItemBinding3.inflate(LayoutInflater.from(context), widget, true)
}
