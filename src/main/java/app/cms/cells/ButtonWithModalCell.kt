package app.cms.cells

import android.view.View
import app.binding.LabelledItemBinding
import app.cms.layout.ButtonWithModalLayoutData
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R
import databinding.ViewDataBinding
import groupadapter.AdapterItem
import viewbinding.ViewBinding
import viewbindingitem.BindableItem

class ButtonWithModalCell(
    val data: ButtonWithModalLayoutData,
    val viewModel: ProductListViewModel2,
) : BindableItem() {
    override fun getLayoutId(): Int = R.layout.layout_button_with_modal

    override fun areContentsTheSame(other: AdapterItem): Boolean = isSameItem(other)

    /**
     * Identity and content equality both rest on data equality, so a changed data value counts as
     * a different item rather than an update.
     */
    override fun isSameItem(other: AdapterItem): Boolean = super.isSameItem(other)
            && other is ButtonWithModalCell && data == other.data

    override fun bindView(vb: ViewBinding, position: Int) {
        (vb as LabelledItemBinding).run {
            itemModel = viewModel
            status = data
        }
    }

    /**
     * Inflates the same layout that getLayoutId returns, because bindView casts the binding to
     * LabelledItemBinding.
     */
    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.createBinding(R.layout.layout_button_with_modal, view, null) as LabelledItemBinding
}
