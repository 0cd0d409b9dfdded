/*
 * Builds the CmsWidgetsBinding layout into the LinkERWidget each time it is invoked, attaches it
 * there, and returns the binding.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.CmsWidgetsBinding
import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget

internal class LinkErInflater(
    val context: Context,
    val widget: LinkERWidget,
): () -> Any {
    override fun invoke(): Any = CmsWidgetsBinding.inflate(LayoutInflater.from(context),widget,true)
}
