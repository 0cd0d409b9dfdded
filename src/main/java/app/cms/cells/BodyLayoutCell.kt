package app.cms.cells

import app.adapter.AdapterItem
import app.adapter.databinding.ViewBindingItem
import app.binding.TextBinding4
import app.cms.layout.TextLayoutData
import app.databinding.DataBinding
import com.dorritor.my.catalogue.R

class BodyLayoutCell(val bodyData: TextLayoutData) :
    ViewBindingItem() {
    override fun getLayoutId(): Int = R.layout.cell_body_layout_data

    override fun isItemSame(other: AdapterItem): Boolean {
        return isContentSame(other)
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        // Identity equals content: cells with equal text data are the same item, so edited text
        // replaces the cell instead of rebinding it.
        return super.isContentSame(other) && other is BodyLayoutCell && bodyData == other.bodyData
    }

    override fun bindView(viewBinding: DataBinding, position: Int) {
        val binding = viewBinding as TextBinding4
        binding.viewModel = bodyData
    }
}
