/*
 * Groupie item that shows image-plus-text layout data in a video tile. It sets the caption, clears
 * featured, turns autoplay off for inline video children, and hands the media to
 * VideoImageERWidget with center crop and the given OkHttp client. Any other layout data binds
 * nothing.
 */
package app.cms.cells

import app.binding.VideoTileBinding
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import okhttp3.OkHttpClient

class VideoImageCell(
    val data: LayoutData,
    val videoOkHttpClient: OkHttpClient
) : BindableItem<ViewDataBinding>() {
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is VideoImageCell && data == other.data)
    }

    /**
     * All VideoImageCells are one item to the differ, while content differs whenever data differs,
     * so a change leads to a rebind rather than a move.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VideoImageCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as VideoTileBinding).run {
            (data as? ImagePlusTextLayoutData)?.run {
                viewBinding.captionText.text = title
                featured = false
                (mediaChildrenLayoutData as? VideoInLineLayoutData)?.let {
                    // The flag is written on the layout data object itself, so autoplay stays off
                    // wherever that object is used later.
                    it.videoPlayerData.autoPlayEnabled = false
                }
                VideoImageERWidget.bindWithCenterCrop(
                    videoWidget,
                    mediaChildrenLayoutData,
                    videoOkHttpClient
                )
            }
        }
    }

    override fun getLayout() = R.layout.cell_product_category_search
}
