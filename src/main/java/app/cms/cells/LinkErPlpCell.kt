/*
 * Binds a group of image-plus-text entries into a link widget. It uses the view-binding item base
 * instead of the data-binding one, so createViewBinding must supply the LinkWidgetBinding that
 * bindView later casts to. The constructor's ProductListViewModel is stored under the
 * ProductListViewModel2 type for the widget. Identity and content both need the base check, the
 * same class and equal data.
 */
package app.cms.cells

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import app.binding.LinkWidgetBinding
import app.adapter.viewbinding.ViewBindingItemBase as BindableItem
import app.cms.layout.ImagePlusTextLayoutGroup
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel2
import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class LinkErPlpCell(
    private val data: ImagePlusTextLayoutGroup,
    videoOkHttpClient: OkHttpClient,
    viewModel: ProductListViewModel,
) : BindableItem() {
    private val okHttpClient = videoOkHttpClient
    private val viewModel: ProductListViewModel2 = viewModel
    override fun getLayout() = R.layout.link_er_plp_view

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)
    override fun isSameAs(other: Item<*>): Boolean {
        return super.isSameAs(other) && other is LinkErPlpCell && data == other.data
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        viewBinding as LinkWidgetBinding
        viewBinding.setLink(data)
        val widget: LinkERWidget = viewBinding.linkErWidget
        // The widget gets the group, the view model and the video client, and does the remaining
        // binding itself.
        widget.bindData(data, viewModel, okHttpClient, false, false)
    }

    override fun createViewBinding(view: View): ViewBinding {
        // bindView casts to this exact binding type, so returning any other binding would make
        // that cast fail.
        return LinkWidgetBinding.bind(view)
    }
}
