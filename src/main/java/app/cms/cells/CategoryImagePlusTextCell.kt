/*
 * Binds one image-plus-text layout entry into a grid or navigation cell. It sets the image data, a
 * title taken from the media source, visibility on and playing off. It then passes the media child
 * and the shared HTTP client to the video-image widget, which crops it to the center. Identity and
 * content equality both come down to one check, so the bound data never affects the comparison.
 */
package app.cms.cells

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.VideoImageBinding2
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class CategoryImagePlusTextCell(
    private val data: LayoutData,
    videoOkHttpClient: OkHttpClient,
) : BindableItem<ViewDataBinding>() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayout() = R.layout.cell_category_image_plus_text

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)
    override fun isSameAs(other: Item<*>): Boolean {
        // Both the base identity check and the same class are required. hasSameContentAs reuses
        // this result, so content equality ignores data.
        return super.isSameAs(other) && other is CategoryImagePlusTextCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as VideoImageBinding2
        // Any other LayoutData subtype leaves the binding untouched.
        if (data is ImagePlusTextLayoutData) {
            viewBinding.setImageData(data)
            viewBinding.setTitle(data.media?.src)
            viewBinding.setVisible(enabled)
            // Playing is forced off, and an inline video's ended flag is cleared before the widget
            // binds, so a video that finished earlier binds as not ended.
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
