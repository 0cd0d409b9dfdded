/*
 * Binds a ContentBannerItem into the annotation layout and passes showAnnotation to the binding's
 * selected variable.
 */
package app.cms.cells

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.ProductInfoBindingBase
import app.cms.layout.ContentBannerItem
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R

class AnnotationCell(
    val data: ContentBannerItem,
    val showAnnotation: Boolean
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int {
        return R.layout.annotation_er
    }

    /**
     * Identity and content use one test on the banner data alone, so changed data reads as a new
     * row, and cells that differ only in showAnnotation count as equal.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is AnnotationCell && data == other.data
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ProductInfoBindingBase
        binding.item = data
        binding.selected = showAnnotation
    }
}
