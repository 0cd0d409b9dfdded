package app.cms.cells

import androidx.databinding.ViewDataBinding
import app.adapter.AdapterItem
import app.binding.VideoImageBinding2
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import app.viewbinding.ViewBindingItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

/**
 * Cell for the navigation-details and carousel-grid variants. It shows image-plus-text data over
 * centre-cropped media, and other model types bind nothing.
 */
class CategoryImagePlusTextCell(
    private val data: LayoutData,
    videoOkHttpClient: OkHttpClient,
) : ViewBindingItem() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayoutId() = R.layout.cell_category_image_plus_text

    /**
     * Content sameness is the same as item sameness, so a cell judged the same item is never
     * rebound for changed data.
     */
    override fun isContentSame(other: AdapterItem): Boolean = isSameItem(other)
    override fun isSameItem(other: AdapterItem): Boolean {
        return super.isSameItem(other) && other is CategoryImagePlusTextCell
    }

    override fun bindView(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as VideoImageBinding2
        if (data is ImagePlusTextLayoutData) {
            viewBinding.setImageData(data)
            // The title binding gets the media source, or null when there is no media.
            viewBinding.setTitle(data.media?.src)
            viewBinding.setVisible(enabled)
            // Starts as not playing. The ended flag is also cleared, but only when the media is an
            // inline video.
            viewBinding.setPlaying(false)
            (data.mediaChildrenLayoutData as? VideoInLineLayoutData)?.videoPlayerData?.isEnded =
                false
            VideoImageERWidget.bindWithCenterCrop(
                viewBinding.imageVideoWidget,
                data.mediaChildrenLayoutData,
                okHttpClient
            )
        }
    }
}
