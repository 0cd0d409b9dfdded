package app.cms.cells

import app.binding.VideoTileBinding
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import bindingitem.ViewBindingItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import databinding.ViewDataBinding
import groupadapter.AdapterItem
import okhttp3.OkHttpClient

class VideoImageCell(
    val data: LayoutData,
    val videoOkHttpClient: OkHttpClient
) : ViewBindingItem() {
    override fun areContentsTheSame(other: AdapterItem): Boolean {
        return (other is VideoImageCell && data == other.data)
    }

    /**
     * Any two VideoImageCells are the same item, and areContentsTheSame then compares data to
     * decide whether to rebind.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return other is VideoImageCell
    }

    override fun bindView(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as VideoTileBinding).run {
            (data as? ImagePlusTextLayoutData)?.run {
                captionText.text = title
                featured = false
                (mediaChildrenLayoutData as? VideoInLineLayoutData)?.let {
                    // Turning autoplay off mutates the shared layout data before the widget binds,
                    // so every other holder of that object also sees it off.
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

    override fun getLayoutId() = R.layout.cell_product_category_search
}
