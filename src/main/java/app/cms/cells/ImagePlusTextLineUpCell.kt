/*
 * Binds an image-plus-text entry into a line-up cell. The title is written straight to its text
 * view, a selected flag of true is set, and the media is bound with center crop. Any two cells of
 * this class are the same item, but their content matches only when their data are equal. So when
 * an entry changes, the existing item is rebound rather than swapped out.
 */
package app.cms.cells

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.SummaryBinding2
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class ImagePlusTextLineUpCell(
    private val data: LayoutData,
    videoOkHttpClient: OkHttpClient,
) : BindableItem<ViewDataBinding>() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayout() = R.layout.cell_image_plus_text_line_up

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is ImagePlusTextLineUpCell -> data == other.data
            else -> false
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ImagePlusTextLineUpCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as SummaryBinding2
        if (data is ImagePlusTextLayoutData) {
            // Unlike the sibling cells, the title is set on the view directly rather than through
            // a binding variable.
            viewBinding.titleView.text = data.title
            viewBinding.setSelected(enabled)
            val mediaData = data.mediaChildrenLayoutData
            // Clearing the ended flag before binding makes a video that ended earlier bind as not
            // ended.
            if (mediaData is VideoInLineLayoutData) mediaData.videoPlayerData.isEnded = false
            VideoImageERWidget.bindWithCenterCrop(
                viewBinding.imageVideoWidget,
                mediaData,
                okHttpClient
            )
        }
    }
}
