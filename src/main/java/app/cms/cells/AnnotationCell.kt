package app.cms.cells

import app.adapter.AdapterItem
import app.adapter.databinding.ViewBindingItem
import app.binding.ProductInfoBindingBase
import app.cms.layout.ContentBannerItem
import app.databinding.DataBinding
import com.dorritor.my.catalogue.R

class AnnotationCell(
    val data: ContentBannerItem,
    val showAnnotation: Boolean
) : ViewBindingItem() {

    override fun getLayoutId(): Int {
        return R.layout.annotation_er
    }

    override fun isItemSame(other: AdapterItem): Boolean {
        return isContentSame(other)
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        // Identity and content both compare the banner data, so any data change replaces the cell
        // instead of updating it.
        return super.isContentSame(other) && other is AnnotationCell && data == other.data
    }

    override fun bindView(viewBinding: DataBinding, position: Int) {
        val binding = viewBinding as ProductInfoBindingBase
        binding.item = data
        // showAnnotation plays no part in equality, so changing only this flag does not cause a
        // rebind.
        binding.selected = showAnnotation
    }
}
