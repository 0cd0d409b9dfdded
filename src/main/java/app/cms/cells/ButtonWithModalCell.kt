/*
 * Groupie list item that binds a button-with-modal layout data and the product list view model
 * into a LabelledItemBinding. Identity and content both compare by equal data, so the adapter
 * treats two cells with equal data as the same, unchanged row.
 */
package app.cms.cells

import android.view.View
import app.binding.LabelledItemBinding
import app.cms.layout.ButtonWithModalLayoutData
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBinding
import app.adapter.viewbinding.ViewBindingItemBase as BindableItem

class ButtonWithModalCell(
    val data: ButtonWithModalLayoutData,
    val viewModel: ProductListViewModel2,
) : BindableItem() {
    override fun getLayout(): Int = R.layout.layout_button_with_modal

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean = super.isSameAs(other)
            && other is ButtonWithModalCell && data == other.data

    override fun bindView(vb: ViewBinding, position: Int) {
        (vb as LabelledItemBinding).run {
            itemModel = viewModel
            status = data
        }
    }

    /**
     * Creates the binding type that bindView casts to, so these two must change together.
     */
    override fun createViewBinding(view: View): ViewBinding =
        LabelledItemBinding.bind(view)
}
