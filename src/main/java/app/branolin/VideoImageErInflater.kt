/*
 * Builds the VideoPlayerBinding layout into the VideoImageERWidget each time it is invoked,
 * attaches it there, and returns the binding as Any.
 */
package app.branolin

import android.content.Context
import android.view.LayoutInflater
import app.binding.VideoPlayerBinding
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget

internal class VideoImageErInflater(
    val context: Context,
    val widget: VideoImageERWidget,
) : () -> Any {
    override fun invoke(): Any = VideoPlayerBinding.inflate(LayoutInflater.from(context), widget, true )
}
