package app.cms.cells

import android.view.View
import androidx.viewbinding.ViewBinding
import app.adapter.AdapterItem
import app.binding.LinkWidgetBinding
import app.bindable.BindableItem
import app.cms.layout.ImagePlusTextLayoutGroup
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel2
import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

/**
 * Cell that binds a whole image-plus-text group into one link widget.
 */
class LinkErPlpCell(
    private val data: ImagePlusTextLayoutGroup,
    videoOkHttpClient: OkHttpClient,
    viewModel: ProductListViewModel,
) : BindableItem() {
    private val okHttpClient = videoOkHttpClient
    /**
     * Stored as ProductListViewModel2, so the ProductListViewModel passed in must be assignable to
     * that type.
     */
    private val viewModel: ProductListViewModel2 = viewModel
    override fun getLayoutId() = R.layout.link_er_plp_view

    override fun isContentSame(other: AdapterItem): Boolean = isSameItem(other)
    override fun isSameItem(other: AdapterItem): Boolean {
        // Two cells count as the same item, and as having the same content, only when their groups
        // are equal.
        return super.isSameItem(other) && other is LinkErPlpCell && data == other.data
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        viewBinding as LinkWidgetBinding
        viewBinding.setLink(data)
        val widget: LinkERWidget = viewBinding.linkErWidget
        widget.bindData(data, viewModel, okHttpClient, false, false)
    }

    /**
     * The binding is made directly from the view inflated for link_er_plp_view.
     */
    override fun createViewBinding(view: View): ViewBinding {
        return LinkWidgetBinding.bind(view)
    }
}
