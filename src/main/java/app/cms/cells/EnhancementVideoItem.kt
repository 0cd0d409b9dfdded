/*
 * Shows a media enhancement cell in a Groupie list. Binding hands the layout data to the view
 * binding and starts playback. It then passes the data's children and the given HTTP client to the
 * video widget for center-cropped display.
 */
package app.cms.cells

import android.content.Context
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.binding.MediaEnhancementBinding
import app.cms.layout.MediaEnhancementLayoutData
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel2
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class EnhancementVideoItem(
    context: Context,
    val videoOkHttpClient: OkHttpClient,
    val enhancementLayoutData: MediaEnhancementLayoutData,
    productListViewModel: ProductListViewModel
) :
    BindableItem<MediaEnhancementBinding>() {

    override fun getLayout(): Int {
        return R.layout.plp_media_enhancement_er
    }

    val viewModel: ProductListViewModel2 = productListViewModel

    /**
     * Sameness compares the item itself with equals, not its data; the content check below is the
     * one that compares layout data.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return this == other
    }

    /**
     * Content matches only when the base check passes and the other item is also an
     * EnhancementVideoItem with equal layout data.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other)
                && other is EnhancementVideoItem
                && enhancementLayoutData == other.enhancementLayoutData
    }

    override fun bind(binding: MediaEnhancementBinding, pos: Int) {
        binding.viewModel = enhancementLayoutData
        binding.startPlayback()
        val videoWidget = binding.imageVideoWidget

        VideoImageERWidget.bindWithCenterCrop(
            videoWidget,
            enhancementLayoutData.children,
            videoOkHttpClient
        )

    }

    override fun initializeViewBinding(view: View): MediaEnhancementBinding {
        return MediaEnhancementBinding.bind(view)
    }
}
