/*
 * Binds an image-plus-text entry as a featured list item. It sets the item value and a playing
 * flag of true, clears the ended state of an inline video child, and then binds the media straight
 * onto the video widget. Data that is not ImagePlusTextLayoutData binds nothing.
 */
package app.cms.cells

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.binding.VideoImageBinding4
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class FeaturedItemListCell(
    private val data: LayoutData,
    videoOkHttpClient: OkHttpClient,
) : BindableItem<ViewDataBinding>() {
    private val enabled = true
    private val okHttpClient = videoOkHttpClient
    override fun getLayout() = R.layout.cell_featured_item_list

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as VideoImageBinding4
        if (data is ImagePlusTextLayoutData) {
            viewBinding.setVideoItemValue(data)
            viewBinding.setPlaying(enabled)
            val mediaData = data.mediaChildrenLayoutData
            // The ended flag is cleared before bindMedia, so a video that finished earlier binds
            // as not ended.
            if (mediaData is VideoInLineLayoutData) mediaData.videoPlayerData.isEnded = false
            // FIT_XY stretches the media to fill the widget in both directions without keeping its
            // aspect ratio.
            viewBinding.videoWidget.bindMedia(
                data.mediaChildrenLayoutData,
                okHttpClient, ImageView.ScaleType.FIT_XY
            )
        }
    }
}
