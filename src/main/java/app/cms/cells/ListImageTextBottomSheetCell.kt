/*
 * Binds an image-plus-text entry into a list-style bottom sheet cell. It sets the data and a
 * loading flag of true, clears an inline video's ended state and binds the media with center crop.
 * Every cell of this class counts as the same item as any other.
 */
package app.cms.cells

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.VideoWidgetBinding
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class ListImageTextBottomSheetCell(
    private val model: LayoutData,
    videoOkHttpClient: OkHttpClient,
) : BindableItem<ViewDataBinding>() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayout() = R.layout.cell_list_image_text_bottom_sheet

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ListImageTextBottomSheetCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as VideoWidgetBinding
        // This cast is unchecked: any other LayoutData type throws ClassCastException here.
        // createCell passes only ImagePlusTextLayoutData.
        val itemData = model as ImagePlusTextLayoutData
        viewBinding.setData(itemData)
        viewBinding.setLoading(enabled)
        val mediaData = itemData.mediaChildrenLayoutData
        // The reset comes before the widget binds, so a video that ended earlier is bound as not
        // ended.
        if (mediaData is VideoInLineLayoutData) mediaData.videoPlayerData.isEnded = false
        VideoImageERWidget.bindWithCenterCrop(
            viewBinding.imageVideoWidget, itemData.mediaChildrenLayoutData,
            okHttpClient
        )
    }
}
