/*
 * Binds an image-plus-text entry into a horizontal cell that also puts the product list view model
 * on its binding. The media is bound with center crop after any inline video's ended flag is
 * cleared. Two cells are the same item only when they are of this class and their models are
 * equal.
 */
package app.cms.cells

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.VideoImageBinding6
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class ImagePlusTextHorizontalBottomSheetCell(
    private val model: LayoutData,
    private val productListViewModel: ProductListViewModel2,
    videoOkHttpClient: OkHttpClient,
) : BindableItem<ViewDataBinding>() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayout() = R.layout.cell_image_plus_text_horizontal_bottom_sheet

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ImagePlusTextHorizontalBottomSheetCell && other.model == model
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as VideoImageBinding6
        // This cast is unchecked, so a model of any other LayoutData type throws
        // ClassCastException at bind time. createCell builds this cell only from
        // ImagePlusTextLayoutData.
        val itemData = model as ImagePlusTextLayoutData
        viewBinding.setVideoModel(itemData)
        viewBinding.setLoading(enabled)
        // The same view model instance is set on every cell of this class that createCell builds
        // from one group.
        viewBinding.setImageModel(productListViewModel)
        val mediaData = itemData.mediaChildrenLayoutData
        // The ended state is reset before the widget binds, so a finished video is bound as not
        // ended.
        if (mediaData is VideoInLineLayoutData) mediaData.videoPlayerData.isEnded = false
        VideoImageERWidget.bindWithCenterCrop(
            viewBinding.imageVideoWidget,
            mediaData,
            okHttpClient
        )
    }
}
