/*
 * Shows one TextLayoutData through the body layout's data binding, set as the binding's view
 * model.
 */
package app.cms.cells

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.TextBinding4
import app.cms.layout.TextLayoutData
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R

class BodyLayoutCell(val bodyData: TextLayoutData) :
    BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_body_layout_data

    /**
     * Identity falls back to content equality of bodyData, so any change in the data reaches the
     * diff as one row removed and another added, not as an update.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is BodyLayoutCell && bodyData == other.bodyData
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as TextBinding4
        binding.viewModel = bodyData
    }
}
