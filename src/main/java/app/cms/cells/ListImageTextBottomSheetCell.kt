package app.cms.cells

import androidx.databinding.ViewDataBinding
import app.adapter.AdapterItem
import app.binding.VideoWidgetBinding
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import app.viewbinding.ViewBindingItem
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

/**
 * Horizontal-extra-small cell for an image-plus-text item. The model must be
 * ImagePlusTextLayoutData, or bind fails on the cast.
 */
class ListImageTextBottomSheetCell(
    private val model: LayoutData,
    videoOkHttpClient: OkHttpClient,
) : ViewBindingItem() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayoutId() = R.layout.cell_list_image_text_bottom_sheet

    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ImageItemCell
    }

    override fun bindView(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as VideoWidgetBinding
        val itemData = model as ImagePlusTextLayoutData
        viewBinding.setData(itemData)
        viewBinding.setLoading(enabled)
        val mediaData = itemData.mediaChildrenLayoutData
        // Reset before binding the widget so a video that ended earlier is not left in its ended
        // state when the cell shows again.
        if (mediaData is VideoInLineLayoutData) mediaData.videoPlayerData.isEnded = false
        VideoImageERWidget.bindWithCenterCrop(
            viewBinding.imageVideoWidget, itemData.mediaChildrenLayoutData,
            okHttpClient
        )
    }
}
