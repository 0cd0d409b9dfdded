package app.nodata

import app.adapter.AdapterItem
import app.adapter.databinding.ViewBindingItem
import app.binding.EmptyBinding
import app.databinding.DataBinding
import com.dorritor.my.catalogue.R

class NoItemDataCell : ViewBindingItem() {

    override fun getLayoutId(): Int = R.layout.cell_no_item_data

    /**
     * Identity and content use the same check, so any two NoItemDataCell instances count as the
     * same, unchanged item.
     */
    override fun isItemSame(other: AdapterItem): Boolean {
        return isContentSame(other)
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        return super.isContentSame(other) && other is NoItemDataCell
    }

    override fun bindView(viewBinding: DataBinding, position: Int) {
        val binding = viewBinding as EmptyBinding
    }
}
