package app.cms.cells

import app.binding.ImageBinding6
import app.cms.layout.ContentFooterItem
import app.cms.layout.LayoutData
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R
import databinding.ViewDataBinding
import groupadapter.AdapterItem

class ImageItemCell(
    val model: LayoutData,
) : ViewBindingItem() {
    override fun getLayoutId(): Int = R.layout.cell_image_item

    /**
     * Any two ImageItemCells count as the same item, whatever their model.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ImageItemCell
    }

    override fun bindView(vb: ViewDataBinding, position: Int) {
        (vb as ImageBinding6).run {
            // Only ContentFooterItem models are bound, so any other LayoutData leaves item
            // unchanged.
            if (model is ContentFooterItem) item = model
        }
    }
}
