/*
 * View-binding item that passes its text layout data to CartItemBinding3 through setCartItem.
 * Identity and content both compare by data equality on top of the base check.
 */
package app.cms.cells

import android.view.View
import app.binding.CartItemBinding3
import app.cms.layout.TextLayoutData
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBinding
import app.adapter.viewbinding.ViewBindingItemBase as BindableItem

class TextErCell(
    val data: TextLayoutData,
) : BindableItem() {
    override fun getLayout(): Int = R.layout.text_er

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean = super.isSameAs(other)
            && other is TextErCell && data == other.data

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        (viewBinding as CartItemBinding3).setCartItem(data)
    }

    /**
     * bindView casts to the type created here, so the two must stay in step.
     */
    override fun createViewBinding(view: View): ViewBinding =
        CartItemBinding3.bind(view)
}
