package app.cms.cells

import android.view.View
import app.binding.CartItemBinding3
import app.cms.layout.TextLayoutData
import com.dorritor.my.catalogue.R
import databinding.ViewDataBinding
import groupadapter.AdapterItem
import viewbinding.ViewBinding
import viewbindingitem.BindableItem

class TextErCell(
    val data: TextLayoutData,
) : BindableItem() {
    override fun getLayoutId(): Int = R.layout.text_er

    override fun areContentsTheSame(other: AdapterItem): Boolean = isSameItem(other)

    /**
     * Identity and content both compare data, so any change in the text data replaces the cell
     * instead of updating it.
     */
    override fun isSameItem(other: AdapterItem): Boolean = super.isSameItem(other)
            && other is TextErCell && data == other.data

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        (viewBinding as CartItemBinding3).cartItem = data
    }

    /**
     * Must inflate the same layout as getLayoutId, because bindView casts the binding to
     * CartItemBinding3.
     */
    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.createBinding(R.layout.text_er, view, null) as CartItemBinding3
}
