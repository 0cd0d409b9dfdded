/*
 * Builds the EditorialWidgetBinding layout into the MediaEnhancementCornerContent view each time
 * it is invoked, attaches it to that content, and returns the binding as Any.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.EditorialWidgetBinding
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent

class MediaEnhancementCornerInflater(
    val context: Context,
    val content: MediaEnhancementCornerContent
) : () -> Any {
    override fun invoke(): Any =
        EditorialWidgetBinding.inflate(LayoutInflater.from(context), content, true)
}
