package app.nodata

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.binding.EmptyBinding
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R

class NoItemDataCell : BindableItem() {

    override fun getLayoutId(): Int = R.layout.cell_no_item_data

    /**
     * Identity and content use the same check, so any two NoItemDataCell instances count as the
     * same, unchanged item.
     */
    override fun isItemSame(other: Item): Boolean {
        return isContentSame(other)
    }

    override fun isContentSame(other: Item): Boolean {
        return super.isContentSame(other) && other is NoItemDataCell
    }

    override fun bindView(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as EmptyBinding
    }
}
