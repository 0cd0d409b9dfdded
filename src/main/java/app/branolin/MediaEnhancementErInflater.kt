/*
 * Builds the MediaEnhancementBinding layout into the MediaEnhancementERWidget each time it is
 * invoked, attaches it there, and returns the binding as Any.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.MediaEnhancementBinding
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementERWidget

internal class MediaEnhancementErInflater(
    val context: Context,
    val widget: MediaEnhancementERWidget,
) : () -> Any {
    override fun invoke(): Any =
        MediaEnhancementBinding.inflate(LayoutInflater.from(context), widget, true)
}
