/*
 * Groupie data-binding item that puts a footer item into the image cell layout. Any other layout
 * data leaves the binding's item unset.
 */
package app.cms.cells

import app.binding.ImageBinding6
import app.cms.layout.ContentFooterItem
import app.cms.layout.LayoutData
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

class ImageItemCell(
    val model: LayoutData,
) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_image_item

    /**
     * Any two ImageItemCells count as the same item, whatever their model.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ImageItemCell
    }

    override fun bind(vb: ViewDataBinding, position: Int) {
        (vb as ImageBinding6).run {
            if (model is ContentFooterItem) item = model
        }
    }
}
