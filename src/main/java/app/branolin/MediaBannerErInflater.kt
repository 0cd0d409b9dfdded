/*
 * Builds the PlayerCardBinding layout into the MediaBannerERWidget each time it is invoked,
 * attaches it there, and returns the binding as Any.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.PlayerCardBinding
import com.dorritor.ja.catalogue.view.widget.cmsER.MediaBannerERWidget

internal class MediaBannerErInflater(
    val context: Context,
    val widget: MediaBannerERWidget,
) : () -> Any {
    override fun invoke(): Any = PlayerCardBinding.inflate(LayoutInflater.from(context), widget, true)
}
